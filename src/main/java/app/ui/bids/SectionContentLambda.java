/*
 * Replays the original call with its six arguments and changed flags. The constructor taking six
 * Function0 values stores caseIndex 0 and routes to BidsComponents.MyBidsScreen. The constructor
 * with three leading Strings stores caseIndex 1 and routes to HomeScreenKt.SupportActionRow.
 */
package app.ui.bids;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.home.screen.HomeScreenKt;

/**
 * Restart lambda for one of two composables; the constructor used fixes caseIndex, and with it
 * whether the Object fields hold Function0 slots or Strings.
 */
public final class SectionContentLambda implements Function2 {
    // Selects which composable this restart lambda calls
    public final int caseIndex;
    public final Function0 leadingSlot;
    public final Function0 trailingSlot;
    public final Function0 bodySlot;
    /**
     * Untyped so that both constructors can share it: it holds a Function0 under caseIndex 0 and a
     * String under 1, and the same holds for tag and hint.
     */
    public final Object text;
    public final Object tag;
    public final Object hint;
    public final int changedFlags;

    public SectionContentLambda(Function0 leadingSlot, Function0 trailingSlot, Function0 bodySlot, Function0 text, Function0 tag, Function0 hint, int changedFlags) {
        this.caseIndex = 0;
        this.leadingSlot = leadingSlot;
        this.trailingSlot = trailingSlot;
        this.bodySlot = bodySlot;
        this.text = text;
        this.tag = tag;
        this.hint = hint;
        this.changedFlags = changedFlags;
    }

    public SectionContentLambda(String text, String tag, String hint, Function0 leadingSlot, Function0 trailingSlot, Function0 bodySlot, int changedFlags) {
        this.caseIndex = 1;
        this.text = text;
        this.tag = tag;
        this.hint = hint;
        this.leadingSlot = leadingSlot;
        this.trailingSlot = trailingSlot;
        this.bodySlot = bodySlot;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int index = this.caseIndex;
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        switch (index) {
            case 0:
                changed.getClass();
                // Bit 0 is set on the stored flags so the replayed call runs rather than skips;
                // for example, 6 becomes 7.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function0 hintSlot = (Function0) this.hint;
                // text, tag and hint are cast back to Function0 and passed after the three typed
                // slots, in the order the first constructor stored them.
                BidsComponents.MyBidsScreen(this.leadingSlot, this.trailingSlot, this.bodySlot, (Function0) this.text, (Function0) this.tag, hintSlot, composer, iUpdateChangedFlags);
                break;
            // Any index other than 0 comes here and casts text, tag and hint to String; the two
            // constructors only ever set 0 or 1.
            default:
                changed.intValue();
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                HomeScreenKt.SupportActionRow((String) this.text, (String) this.tag, (String) this.hint, this.leadingSlot, this.trailingSlot, this.bodySlot, composer, iUpdateChangedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
