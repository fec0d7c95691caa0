/*
 * Resume state for FcmTokenManager.loadToken: the manager, a label, the last result, plus slots
 * for a service, key and tag.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public FcmTokenManager cachedService;
    public String key;
    public final FcmTokenManager owner;
    public String tag;
    public Object result;
    public int label;

    public LoadContinuation(FcmTokenManager fcmTokenManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = fcmTokenManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters loadToken with a null argument and this object after recording the result.
        return this.owner.loadToken(null, this);
    }
}
