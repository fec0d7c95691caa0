/*
 * Continuation that carries resume state for PreferenceFlowMapper.emit: the collector to call
 * back, a label and the last result.
 */
package app.messaging;

import app.prefs.PreferenceFlowMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public final PreferenceFlowMapper collector;
    public int label;
    public Object result;

    public CollectContinuation(PreferenceFlowMapper preferenceFlowMapper, Continuation continuation) {
        super(continuation);
        this.collector = preferenceFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Stores the resumed result, sets label's top bit, then re-enters emit with a null value
        // and this object.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
