/*
 * Continuation holding the suspended state of PreferenceFlowMapper.emit. On resume it saves the
 * result, flags label, and re-enters emit with a null value and this continuation.
 */
package composables;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import app.prefs.PreferenceFlowMapper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReportEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector collector;
    public final PreferenceFlowMapper mapper;

    public ReportEmitContinuation(PreferenceFlowMapper preferenceFlowMapper, Continuation completion) {
        super(completion);
        this.mapper = preferenceFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
