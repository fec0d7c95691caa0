/*
 * NullPointerException subtype that can carry an optional reason message.
 */
package common.coroutines;

public class NullValueException extends NullPointerException {
    public NullValueException() {
    }

    public NullValueException(String reason) {
        super(reason);
    }
}
