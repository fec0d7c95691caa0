package app.messaging;

import o3.c_2;

/**
 * Resume frame for saveToken holding the fields it keeps across suspension.
 */
public final class SaveContinuation extends c_2 {
    public FcmTokenManager cachedService;
    public final FcmTokenManager owner;
    public String tag;
    public Object result;
    public int label;

    public SaveContinuation(FcmTokenManager fcmTokenManager, c_2 continuation) {
        super(continuation);
        this.owner = fcmTokenManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumed call so saveToken reuses this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveToken(null, this);
    }
}
