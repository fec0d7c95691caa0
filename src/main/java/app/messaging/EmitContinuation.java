package app.messaging;

import app.prefs.PreferenceFlowMapper;

import m3.e_2;
import o3.c_2;

/**
 * Resume frame for the collector's emit; duplicates CollectContinuation.
 */
public final class EmitContinuation extends c_2 {
    public final PreferenceFlowMapper collector;
    public int label;
    public Object result;

    public EmitContinuation(PreferenceFlowMapper preferenceFlowMapper, e_2 continuation) {
        super(continuation);
        this.collector = preferenceFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumed call so emit reuses this frame.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
