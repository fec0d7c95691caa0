/*
 * Exposes the coroutine suspended marker as a static field.
 */
package common.coroutines;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class SuspendUtils {
    public static final CoroutineSingletons COROUTINE_SUSPENDED;

    static {
        // FLAG_NONE is assigned in a static block and is not a compile-time constant, so this read
        // makes ResultUtils initialize first.
        int flag = ResultUtils.FLAG_NONE;
        COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
