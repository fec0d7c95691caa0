/*
 * Resume state for FcmTokenManager.saveToken, with the manager, a label, the result and slots for
 * a service and tag.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    public FcmTokenManager cachedService;
    public final FcmTokenManager owner;
    public String tag;
    public Object result;
    public int label;

    public SaveContinuation(FcmTokenManager fcmTokenManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = fcmTokenManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters saveToken with a null argument and this object once the result is stored.
        return this.owner.saveToken(null, this);
    }
}
