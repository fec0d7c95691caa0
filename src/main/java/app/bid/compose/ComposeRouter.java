/*
 * A single Function2 class that stands in for twenty-one parameterless composables across several
 * screens. The int caseIndex, fixed at construction, picks which one runs each time the runtime
 * invokes it with a composer. Every branch does the same three steps and differs only in the
 * target function: the Integer argument is unboxed and dropped, and the stored change mask is
 * passed on with its lowest bit set. Callers must keep the index in step with the table below,
 * because an index with no case falls through to the footer.
 */
package app.bid.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.selvotro.composables.SelvoTroScreenKt;
import app.selvotro.composables.TimeTableScreenKt;
import app.home.screen.HomeScreenKt;
import app.referral.ReferralScreenKt;
import app.starline.bet.StarlineHistoryScreenKt;
import app.ui.bids.BidHistoryScreenKt;
import chartscreen.ChartScreenKt;
import com.dorvatec.sattamatka.ui.screens.notice.NoticeScreenKt;
import composables.WinRecordComposables;
import kotlin.Unit;
import passbook.ui.PassbookScreenKt;
import kotlin.jvm.functions.Function2;

public final class ComposeRouter implements Function2 {
    /**
     * Set once at construction and never changed. Values 0 to 19 map to named cases; anything else
     * goes to the default branch.
     */
    public final int caseIndex;
    public final int changed;

    /**
     * The change mask comes first and the case index second, the reverse of the field order, so
     * swapping them at a call site draws the wrong content without any error.
     */
    public ComposeRouter(int changed, int caseIndex) {
        this.caseIndex = caseIndex;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Declared outside the switch so that each branch can assign them without declaring its
        // own.
        int number;
        Composer composer;
        int caseIndex = this.caseIndex;
        switch (caseIndex) {
            case 0:
                ((Integer) obj2).intValue();
                // The cast fails with ClassCastException if the runtime passes anything other than
                // a Composer.
                composer = (Composer) obj;
                // Every branch sets bit 0 of the same stored mask before updateChangedFlags, so
                // each call is a forced recomposition of its target.
                number = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Cases 0 to 2 cover bid screens: the full sangam info banner, one bid history
                // skeleton card, and the whole bid history skeleton loader.
                FullSangamBetScreenKt.FullSangamInfoBanner(composer, number);
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                composer = (Composer) obj;
                number = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BidHistoryScreenKt.SkeletonCard(composer, number);
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).intValue();
                composer = (Composer) obj;
                number = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BidHistoryScreenKt.BidHistorySkeletonLoader(composer, number);
                return Unit.INSTANCE;
            case 3:
                ((Integer) obj2).intValue();
                composer = (Composer) obj;
                number = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Cases 3 and 4 belong to the chart screen: its header and its loading state.
                ChartScreenKt.ChartHeader(composer, number);
                return Unit.INSTANCE;
            case 4:
                ((Integer) obj2).intValue();
                composer = (Composer) obj;
                number = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ChartScreenKt.LoadingState(composer, number);
                return Unit.INSTANCE;
            case 5:
                ((Integer) obj2).intValue();
                composer = (Composer) obj;
                number = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Case 5 is the home screen placeholder shown when there are no markets. Cases 6
                // and 7 are the info banner and table header of two screens in the same package.
                HomeScreenKt.EmptyMarketsDisplay(composer, number);
                return Unit.INSTANCE;
            case 6:
                ((Integer) obj2).intValue();
                composer = (Composer) obj;
                number = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SelvoTroScreenKt.InfoBanner(composer, number);
                return Unit.INSTANCE;
            case 7:
                ((Integer) obj2).intValue();
                composer = (Composer) obj;
                number = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TimeTableScreenKt.TableHeader(composer, number);
                return Unit.INSTANCE;
            case 8:
                ((Integer) obj2).intValue();
                composer = (Composer) obj;
                number = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Cases 8 and 9 are the notice screen's empty and loading states. Case 4 also
                // calls a function named LoadingState, but in a different class.
                NoticeScreenKt.EmptyState(composer, number);
                return Unit.INSTANCE;
            case 9:
                ((Integer) obj2).intValue();
                composer = (Composer) obj;
                number = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                NoticeScreenKt.LoadingState(composer, number);
                return Unit.INSTANCE;
            case 10:
                ((Integer) obj2).intValue();
                composer = (Composer) obj;
                number = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Cases 10 to 12 are the passbook skeleton loader, support hint card and
                // end-of-list marker.
                PassbookScreenKt.PassbookSkeletonLoader(composer, number);
                return Unit.INSTANCE;
            case 11:
                ((Integer) obj2).intValue();
                composer = (Composer) obj;
                number = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PassbookScreenKt.SupportHintCard(composer, number);
                return Unit.INSTANCE;
            case 12:
                ((Integer) obj2).intValue();
                composer = (Composer) obj;
                number = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PassbookScreenKt.EndOfListIndicator(composer, number);
                return Unit.INSTANCE;
            case 13:
                ((Integer) obj2).intValue();
                composer = (Composer) obj;
                number = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Cases 13 to 15 are empty placeholders for no referrals, no starline history and
                // no starline wins.
                ReferralScreenKt.emptyReferralsCard(composer, number);
                return Unit.INSTANCE;
            case 14:
                ((Integer) obj2).intValue();
                composer = (Composer) obj;
                number = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                StarlineHistoryScreenKt.emptyHistoryDisplay(composer, number);
                return Unit.INSTANCE;
            case 15:
                ((Integer) obj2).intValue();
                composer = (Composer) obj;
                number = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                StarlineHistoryScreenKt.emptyWinsDisplay(composer, number);
                return Unit.INSTANCE;
            case 16:
                ((Integer) obj2).intValue();
                composer = (Composer) obj;
                number = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Cases 16 to 19 and the default all draw parts of the win record: row, header,
                // empty state, summary and footer.
                WinRecordComposables.WinRecordRow(composer, number);
                return Unit.INSTANCE;
            case 17:
                ((Integer) obj2).intValue();
                composer = (Composer) obj;
                number = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                WinRecordComposables.WinRecordHeader(composer, number);
                return Unit.INSTANCE;
            case 18:
                ((Integer) obj2).intValue();
                composer = (Composer) obj;
                number = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                WinRecordComposables.WinRecordEmpty(composer, number);
                return Unit.INSTANCE;
            case 19:
                ((Integer) obj2).intValue();
                composer = (Composer) obj;
                number = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                WinRecordComposables.WinRecordSummary(composer, number);
                return Unit.INSTANCE;
            // Reached for index 20 and for any index outside 0 to 19, negative ones included, so a
            // bad index shows the win record footer rather than failing.
            default:
                ((Integer) obj2).intValue();
                composer = (Composer) obj;
                number = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                WinRecordComposables.WinRecordFooter(composer, number);
                return Unit.INSTANCE;
        }
    }
}
