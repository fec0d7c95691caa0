/*
 * Unchecked exception for a timeout, with an optional reason message.
 */
package common.coroutines;

public final class CoroutineTimeoutException extends RuntimeException {
    public CoroutineTimeoutException() {
    }

    public CoroutineTimeoutException(String reason) {
        super(reason);
    }
}
