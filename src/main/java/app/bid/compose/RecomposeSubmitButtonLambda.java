/*
 * Restart callback for StickyTotalBar that calls it again with the total, loading flag, button
 * text, submit action and caption captured from the first call.
 */
package app.bid.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecomposeSubmitButtonLambda implements Function2 {
    public final double total;
    public final boolean loading;
    public final String buttonText;
    public final Function0 onSubmit;
    public final String caption;
    /**
     * Flags of the original call, before the force bit is added.
     */
    public final int changedFlags;

    public RecomposeSubmitButtonLambda(double d, boolean z, String str, Function0 function0, String str2, int i) {
        this.total = d;
        this.loading = z;
        this.buttonText = str;
        this.onSubmit = function0;
        this.caption = str2;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 forces the bar to recompose, and the int that Compose passes in is read and
        // discarded.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        BetScreenComponents2Kt.StickyTotalBar(this.total, this.loading, this.buttonText, this.onSubmit, this.caption, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
