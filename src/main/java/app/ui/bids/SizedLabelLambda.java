/*
 * Replays a SkeletonBox call with the size, modifier, colour value and both flag words captured
 * from the original call.
 */
package app.ui.bids;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class SizedLabelLambda implements Function2 {
    public final float width;
    public final float height;
    public final Modifier modifier;
    public final long fontSize;
    public final int changedFlags;
    /**
     * Passed on unchanged as the last argument, whereas changedFlags has bit 0 set and is
     * re-encoded so that the replay is forced to run.
     */
    public final int extraFlags;

    /**
     * Height comes after fontSize here, unlike the field order, so callers pass width, modifier,
     * colour value, height, then the two flag words.
     */
    public SizedLabelLambda(float width, Modifier modifier, long fontSize, float height, int changedFlags, int extraFlags) {
        this.width = width;
        this.height = height;
        this.modifier = modifier;
        this.fontSize = fontSize;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Argument order is width, modifier, height, colour (held in fontSize), matching
        // SkeletonBox rather than the constructor.
        BidHistoryScreenKt.SkeletonBox(this.width, this.modifier, this.height, this.fontSize, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.extraFlags);
        return Unit.INSTANCE;
    }
}
