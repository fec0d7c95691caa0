/*
 * Resume state for FcmTokenManager.sendToken: the manager, a label, the last result, and slots for
 * a service and the ApiEnvelope response.
 */
package app.messaging;

import com.dorvatec.sattamatka.data.remote.dto.ApiEnvelope;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResponseContinuation extends ContinuationImpl {
    public FcmTokenManager cachedService;
    public ApiEnvelope envelope;
    public final FcmTokenManager owner;
    public Object result;
    public int label;

    public ResponseContinuation(FcmTokenManager fcmTokenManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = fcmTokenManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Records the result and sets label's top bit, then calls sendToken again with this
        // continuation.
        return this.owner.sendToken(this);
    }
}
