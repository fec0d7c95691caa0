/*
 * Replays one of three small composables that each take a boolean and one other value. A caseIndex
 * of 0 draws a bid status label, 1 the support header card, and any other index a deposit info
 * banner.
 */
package app.ui.bids;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.support.SupportScreenKt;
import app.ui.funds.DepositScreenKt;

public final class ToggleContentLambda implements Function2 {
    public final int caseIndex;
    public final boolean enabled;
    /**
     * Typed Object because its type follows caseIndex: a String for 0 or 1 and a Modifier
     * otherwise; a mismatch fails the cast in invoke.
     */
    public final Object content;
    public final int changedFlags;

    /**
     * Shortcut for the status label: it always stores caseIndex 0, so content is a String here.
     */
    public ToggleContentLambda(String content, int changedFlags, boolean enabled) {
        this.caseIndex = 0;
        this.content = content;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    /**
     * Lets the caller choose the index, so content must match it as described for the content
     * field.
     */
    public ToggleContentLambda(int changedFlags, boolean enabled, int caseIndex, Object content) {
        this.caseIndex = caseIndex;
        this.enabled = enabled;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        int flags = this.changedFlags;
        int index = this.caseIndex;
        boolean enabled = this.enabled;
        switch (index) {
            case 0:
                changed.intValue();
                // StatusLabel and SupportHeaderCard take the String first and the boolean second.
                BidHistoryScreenKt.StatusLabel((String) this.content, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
            case 1:
                changed.intValue();
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                SupportScreenKt.SupportHeaderCard((String) this.content, enabled, composer, iUpdateChangedFlags);
                break;
            // InfoBanner takes the boolean first and the Modifier second, the reverse of the two
            // String branches.
            default:
                changed.getClass();
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                DepositScreenKt.InfoBanner(this.enabled, (Modifier) this.content, composer, iUpdateChangedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
