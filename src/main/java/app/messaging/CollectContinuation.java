package app.messaging;

import app.prefs.PreferenceFlowMapper;

import m3.e_2;
import o3.c_2;

/**
 * Resume frame for the collector's emit; label and result carry the suspended step.
 */
public final class CollectContinuation extends c_2 {
    public final PreferenceFlowMapper collector;
    public int label;
    public Object result;

    public CollectContinuation(PreferenceFlowMapper preferenceFlowMapper, e_2 continuation) {
        super(continuation);
        this.collector = preferenceFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells emit it is being resumed rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
