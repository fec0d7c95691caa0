/*
 * Static helper for values that may be a Kotlin Result failure wrapper.
 */
package common.coroutines;

import java.io.Serializable;

public abstract class ResultUtils implements Serializable {
    public static final int FLAG_NONE;

    static {
        FLAG_NONE = 0;
        new CoroutineMarkers(0);
    }

    public static final Throwable exceptionOrNull(Object obj) {
        // Returns the wrapped exception for a failure, and null for any other value, null
        // included.
        if (obj instanceof kotlin.Result.Failure) return ((kotlin.Result.Failure) obj).exception;
        return null;
    }
}
