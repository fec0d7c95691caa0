/*
 * Resume state for PreferenceFlowMapper.emit, holding the collector, a label and the result it
 * resumes with.
 */
package app.messaging;

import app.prefs.PreferenceFlowMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final PreferenceFlowMapper collector;
    public int label;
    public Object result;

    public EmitContinuation(PreferenceFlowMapper preferenceFlowMapper, Continuation continuation) {
        super(continuation);
        this.collector = preferenceFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Saves the result and sets label's sign bit before calling emit again with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
