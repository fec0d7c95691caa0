/*
 * Unchecked exception that carries a wrapped failure together with an integer callback type.
 */
package app.db.sqlite;

public final class CallbackException extends RuntimeException {

    public final int callbackType;

    /**
     * getCause returns this field, so the reported cause is always the cause given to the
     * constructor.
     */
    public final Throwable originalCause;

    public CallbackException(int callbackName, Throwable cause) {
        super(cause);
        this.callbackType = callbackName;
        this.originalCause = cause;
    }

    @Override
    public final Throwable getCause() {
        return this.originalCause;
    }
}
