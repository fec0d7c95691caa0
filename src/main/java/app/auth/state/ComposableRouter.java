/*
 * Holds one label and the caller's change flags. When the Compose runtime restarts a recompose
 * scope, it calls one of fourteen single-String composables chosen by a stored integer. The
 * composer comes in as the first argument and is passed on with the label and recomputed flags;
 * nothing else is read. So each target must take a String followed by the composer and the flags.
 * Every branch returns Unit, as the restart lambda contract requires.
 */
package app.auth.state;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.funds.FundsComponents;

import app.dialog.JackpotComposables;

import contact.ContactComposables;
import details.DetailComposables;
import entry.EntryComposables;
import entry.EntryHeader;
import listing.ListingComposables;
import overview.OverviewComposables;
import section.SectionCards;
import section.SectionComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recompose-scope restart lambda shared by several composables taking a single String.
public final class ComposableRouter implements Function2 {
    /**
     * Cases 0 through 12 each select a distinct composable. Any other value, including negatives,
     * reaches the overview title in the default branch. Example: variant 10 routes to the jackpot
     * title, while variant 20 routes to the overview title.
     */
    public final int $variant;
    /**
     * The only content argument. It is passed unchanged to whichever composable the variant picks.
     */
    public final String $label;
    /**
     * Flags from the original call, kept immutable so every restart starts from the same bits.
     */
    public final int $$changed;

    /**
     * Constructor order is label, flags, variant, which differs from the field declaration order.
     */
    public ComposableRouter(String str, int changed, int variant) {
        this.$variant = variant;
        this.$label = str;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int variant = this.$variant;
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (variant) {
            case 0: {
                // Setting the lowest bit (value 1) forces the restarted composable to run instead
                // of skipping, and updateChangedFlags normalises the remaining bits. Each branch
                // below repeats this step.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                FundsComponents.SectionHeader(this.$label, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                SectionComposables.SectionTitle(this.$label, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                SectionComposables.SectionMessage(this.$label, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                SectionCards.CardTitle(this.$label, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ListingComposables.ListingTitle(this.$label, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ListingComposables.ListingMessage(this.$label, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                EntryComposables.EntryTitle(this.$label, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                EntryComposables.EntryMessage(this.$label, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
            // Variant 8 calls a header from a different holder than the entry title and message at
            // 6 and 7.
            case 8: {
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                EntryHeader.Header(this.$label, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
            case 9: {
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ContactComposables.ContactTitle(this.$label, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
            case 10: {
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                JackpotComposables.JackpotTitle(this.$label, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
            case 11: {
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                DetailComposables.DetailTitle(this.$label, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
            case 12: {
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                DetailComposables.DetailMessage(this.$label, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
            // Runs for variant 13 and any value outside 0 to 12.
            default: {
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                OverviewComposables.OverviewTitle(this.$label, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
