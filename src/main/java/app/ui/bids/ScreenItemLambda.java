/*
 * Serves as one shared replay lambda for many single-argument composables across screens. The
 * constructor keeps an item, the original changed flags and a case index; invoke casts the item to
 * the type the chosen composable expects and calls it. Indices 0 to 15 each name a fixed
 * composable, and any other index hands the item to ButtonColorsHelper.ContentWrapper as a
 * composable slot. The item and caseIndex must agree, because a mismatch fails the cast with
 * ClassCastException, and only once invoke runs.
 */
package app.ui.bids;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import com.dorvatec.sattamatka.data.remote.dto.ChartEntry;
import com.dorvatec.sattamatka.data.remote.dto.ReferralProgramDetailsResponse;
import com.dorvatec.sattamatka.data.remote.dto.ReferralStatsResponse;
import com.dorvatec.sattamatka.data.remote.dto.ReferredUserDto;
import com.dorvatec.sattamatka.data.starline.dto.StarlineBetHistoryItem;
import com.dorvatec.sattamatka.domain.model.BetHistoryItem;
import com.dorvatec.sattamatka.domain.model.JackpotBet;
import com.dorvatec.sattamatka.data.remote.dto.NoticeDto;
import com.dorvatec.sattamatka.domain.model.WinRecord;
import com.dorvatec.sattamatka.ui.screens.notice.NoticeScreenKt;
import com.dorvatec.sattamatka.ui.screens.support.SupportViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.starline.bet.StarlineBetComposables;
import app.starline.bet.StarlineHistoryScreenKt;
import app.support.SupportScreenKt;
import chartscreen.ChartScreenKt;
import app.selvotro.composables.SelvoTroInfo;
import app.selvotro.composables.SelvoTroScreenKt;
import app.selvotro.composables.MarketItem;
import app.selvotro.composables.TimeTableScreenKt;
import app.dialog.JackpotComposables;
import composables.WinRecordComposables;
import passbook.ui.PassbookScreenKt;
import passbook.ui.BetRowModel;
import passbook.ui.TransactionStatus;
import app.referral.ReferralScreenKt;
import theme.ButtonColorsHelper;

public final class ScreenItemLambda implements Function2 {
    /**
     * Picks the branch in invoke and so fixes the type that item must hold; for example, 1 needs a
     * BidFilter and 8 a TransactionStatus.
     */
    public final int caseIndex;
    public final Object item;
    /**
     * Bits from the original call. Every branch sets bit 0 on them before updateChangedFlags so
     * the replayed composable is forced to run; for example, 6 becomes 7.
     */
    public final int changedFlags;

    public ScreenItemLambda(Object item, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.item = item;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The incoming value is touched only through intValue or getClass, which throw on null,
        // and its value is never used; the stored flags take its place.
        Integer changed = (Integer) changedArg;
        int flags = this.changedFlags;
        // Each case restarts a different composable with its single argument
        switch (this.caseIndex) {
            // Cases 0 and 1 are the bid-history screen's own pieces: a card for one bet history
            // entry, and the empty state for the active filter.
            case 0:
                changed.intValue();
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                BidHistoryScreenKt.BidCard((BetHistoryItem) this.item, composer, iUpdateChangedFlags);
                break;
            case 1:
                changed.intValue();
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                BidHistoryScreenKt.EmptyState((BidFilter) this.item, composer, iUpdateChangedFlags2);
                break;
            // Cases 2 to 6 serve other screens, taking in turn a chart entry, a SelvoTro info, a
            // market item, a jackpot bet and a notice.
            case 2:
                changed.intValue();
                int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ChartScreenKt.ChartRow((ChartEntry) this.item, composer, iUpdateChangedFlags3);
                break;
            case 3:
                changed.intValue();
                int iUpdateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                app.selvotro.composables.SelvoTroCardKt.SelvoTroCard((SelvoTroInfo) this.item, composer, iUpdateChangedFlags4);
                break;
            case 4:
                changed.intValue();
                int iUpdateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                TimeTableScreenKt.MarketTimeCard((MarketItem) this.item, composer, iUpdateChangedFlags5);
                break;
            case 5:
                changed.intValue();
                int iUpdateChangedFlags6 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                JackpotComposables.JackpotCard((JackpotBet) this.item, composer, iUpdateChangedFlags6);
                break;
            case 6:
                changed.intValue();
                int iUpdateChangedFlags7 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                NoticeScreenKt.NoticeCard((NoticeDto) this.item, composer, iUpdateChangedFlags7);
                break;
            // Unlike case 1, this empty state receives a BetRowModel rather than a filter.
            case 7:
                changed.intValue();
                PassbookScreenKt.PassbookEmptyState((BetRowModel) this.item, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
            case 8:
                changed.intValue();
                passbook.ui.TransactionStatusBadgeKt.TransactionStatusBadge((TransactionStatus) this.item, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
            // Cases 9 to 11 draw referral-screen parts, and each needs its own response or user
            // type.
            case 9:
                changed.intValue();
                int iUpdateChangedFlags8 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ReferralScreenKt.statsRow((ReferralStatsResponse) this.item, composer, iUpdateChangedFlags8);
                break;
            case 10:
                changed.intValue();
                int iUpdateChangedFlags9 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ReferralScreenKt.referralItemCard((ReferredUserDto) this.item, composer, iUpdateChangedFlags9);
                break;
            case 11:
                changed.intValue();
                int iUpdateChangedFlags10 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ReferralScreenKt.programDetailsCard((ReferralProgramDetailsResponse) this.item, composer, iUpdateChangedFlags10);
                break;
            case 12:
                changed.intValue();
                int iUpdateChangedFlags11 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // item is a kotlin.jvm.functions.Function1 here, not a data model.
                StarlineBetComposables.QuickAmountSelector((kotlin.jvm.functions.Function1) this.item, composer, iUpdateChangedFlags11);
                break;
            // Starline bet history entries; case 12 above is the other starline branch.
            case 13:
                changed.intValue();
                int iUpdateChangedFlags12 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                StarlineHistoryScreenKt.betHistoryCard((StarlineBetHistoryItem) this.item, composer, iUpdateChangedFlags12);
                break;
            // SupportScreen gets the support view model as item, plus an extra int argument of 0
            // after the flags.
            case 14:
                changed.getClass();
                SupportScreenKt.SupportScreen((SupportViewModel) this.item, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), 0);
                break;
            case 15:
                changed.intValue();
                WinRecordComposables.WinRecordCard((WinRecord) this.item, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
            // Any index outside 0 to 15 lands here, so item must be a composable Function2. A
            // wrong index shows up as a cast failure, not as an index error.
            default:
                changed.getClass();
                int iUpdateChangedFlags13 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ButtonColorsHelper.ContentWrapper((Function2) this.item, composer, iUpdateChangedFlags13);
                break;
        }
        return Unit.INSTANCE;
    }
}
