/*
 * Replays one of twenty-five two-argument screen or row composables when Compose restarts the
 * scope that first called it. The constructor takes kind and two untyped slots, and invoke casts
 * first and second to whatever the chosen target expects. The object is only valid when the caller
 * pairs kind with matching argument types; a mismatch surfaces as a ClassCastException at
 * recomposition, not at construction. Each branch ORs 1 into the stored flags and normalises them
 * with updateChangedFlags before forwarding.
 */
package app.ui.navigation;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import app.auth.state.AuthScreenKt;
import com.dorvatec.sattamatka.ui.screens.bid.SangamBid;
import app.bid.compose.DpMotorBetScreenKt;
import app.bid.compose.FullSangamBetScreenKt;
import app.bid.compose.HalfSangamBetScreenKtKt;
import app.bid.compose.HalfSangamBidUi;
import app.bid.compose.HalfSangamType;
import com.dorvatec.sattamatka.ui.screens.bid.DpMotorBet;
import app.bid.compose.SpMotorBetEntry;
import androidx.navigation.NavHostController;
import androidx.navigation.NavController;
import session.TokenManager;
import app.dialog.JackpotComposables;
import app.selvotro.composables.SelvoTroScreenKt;
import app.selvotro.composables.TimeTableScreenKt;
import app.referral.ReferralScreenKt;
import app.starline.bet.StarlineHistoryScreenKt;
import app.ui.bids.BidFilter;
import app.ui.bids.BidHistoryScreenKt;
import app.ui.funds.WithdrawScreenKt;
import app.ui.funds.WithdrawTimingState;
import app.ui.language.LanguageScreenKt;
import app.ui.session.SessionScreenKt;
import chartscreen.ChartScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import composables.WinRecordComposables;
import jackpot.ui.JackpotDashboardKtKt;
import passbook.ui.BetRowModel;
import passbook.ui.PassbookScreenKt;

import com.dorvatec.sattamatka.domain.model.JackpotMarket;
import com.dorvatec.sattamatka.ui.screens.auth.AuthViewModel;
import com.dorvatec.sattamatka.ui.screens.bid.SpMotorBetScreenKtKt;
import com.dorvatec.sattamatka.ui.screens.bids.BidHistoryViewModel;
import com.dorvatec.sattamatka.ui.screens.chart.ChartViewModel;
import com.dorvatec.sattamatka.ui.screens.info.SelvoTroViewModel;
import com.dorvatec.sattamatka.ui.screens.info.TimeTableViewModel;
import com.dorvatec.sattamatka.ui.screens.jackpot.JackpotViewModel;
import com.dorvatec.sattamatka.ui.screens.lang.LanguageViewModel;
import com.dorvatec.sattamatka.ui.screens.notice.NoticeScreenKt;
import com.dorvatec.sattamatka.ui.screens.notice.NoticeViewModel;
import com.dorvatec.sattamatka.ui.screens.notify.NotificationViewModel;
import com.dorvatec.sattamatka.ui.screens.passbook.PassbookViewModel;
import com.dorvatec.sattamatka.ui.screens.referral.ReferralViewModel;
import com.dorvatec.sattamatka.ui.screens.starline.StarlineViewModel;
import com.dorvatec.sattamatka.ui.screens.wins.WinHistoryViewModel;

// Lambdas wrapping screen composables; kind selects which one is re-invoked on recomposition.
public final class ScreenContentLambda implements Function2 {
    /**
     * Selects which switch branch runs; any value outside 0 to 23, negatives included, reaches
     * winHistoryScreen.
     */
    public final int kind;
    /**
     * Untyped slots whose real types are fixed by kind. For most screen branches, first is a
     * Function0 and second a ViewModel. Row branches put the data model in first and its callback
     * in second.
     */
    public final Object first;
    public final Object second;
    public final int flags;

    public ScreenContentLambda(int flags, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        // Cast once before the switch. Each branch then calls getClass or intValue on it, which
        // throws NullPointerException on null and otherwise does nothing with the value.
        Integer changed = (Integer) changedArg;
        switch (kind) {
            case 0: {
                changed.getClass();
                // Stored flags, not the runtime's integer, drive the call: bit 1 is ORed in so the
                // restarted composable is forced to re-run, then updateChangedFlags normalises the
                // result.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // second must be a Function2 taking a composer and flags, the same interface this
                // class implements.
                AppComponents.AppScreenContainer((Modifier) this.first, (Function2) this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                changed.intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // The only branch whose second slot holds a TokenManager; first must be a
                // NavHostController.
                SessionScreenKt.SessionScreen((NavHostController) this.first, (TokenManager) this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                changed.intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AuthScreenKt.authScreen((AuthViewModel) this.first, (Function0) this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                changed.intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Kinds 3 to 8 are row-style calls: first is the row's data and second its
                // callback. The callback is a Function0, except for kinds 6 and 8, which need a
                // Function1.
                DpMotorBetScreenKt.DpBetItem((DpMotorBet) this.first, (Function0) this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                changed.intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                FullSangamBetScreenKt.FullSangamBidRow((SangamBid) this.first, (Function0) this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                changed.intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                HalfSangamBetScreenKtKt.HalfSangamBidRow((HalfSangamBidUi) this.first, (Function0) this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                changed.intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                HalfSangamBetScreenKtKt.HalfSangamTypeSelector((HalfSangamType) this.first, (Function1) this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                changed.intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                SpMotorBetScreenKtKt.SpMotorBetRow((SpMotorBetEntry) this.first, (Function0) this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 8: {
                changed.intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                BidHistoryScreenKt.FilterChipsRow((BidFilter) this.first, (Function1) this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 9: {
                changed.getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // From kind 9 on, screen branches put a Function0 first and the ViewModel second;
                // kinds 16 and 18 keep the ViewModel first instead.
                BidHistoryScreenKt.BidHistoryScreen((Function0) this.first, (BidHistoryViewModel) this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 10: {
                changed.getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // ChartScreen, SelvoTroScreen, TimeTableScreen, NoticeScreen and referralScreen
                // are the only targets here that receive an extra constant 0 after the flags.
                ChartScreenKt.ChartScreen((Function0) this.first, (ChartViewModel) this.second, composer, updateChangedFlags, 0);
                return Unit.INSTANCE;
            }
            case 11: {
                changed.intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // A row-style call among the screen kinds: first must be a WithdrawTimingState and
                // second a Function0.
                WithdrawScreenKt.WithdrawTimingBanner((WithdrawTimingState) this.first, (Function0) this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 12: {
                changed.getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                SelvoTroScreenKt.SelvoTroScreen((Function0) this.first, (SelvoTroViewModel) this.second, composer, updateChangedFlags, 0);
                return Unit.INSTANCE;
            }
            case 13: {
                changed.getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                TimeTableScreenKt.TimeTableScreen((Function0) this.first, (TimeTableViewModel) this.second, composer, updateChangedFlags, 0);
                return Unit.INSTANCE;
            }
            case 14: {
                changed.intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Kind 14 follows the row pattern: a JackpotMarket in first and its Function0 in
                // second.
                JackpotDashboardKtKt.JackpotMarketCard((JackpotMarket) this.first, (Function0) this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 15: {
                changed.getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                JackpotComposables.jackpotScreen((Function0) this.first, (JackpotViewModel) this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 16: {
                changed.intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Here and at kind 18, the ViewModel comes first and the Function0 second, the
                // reverse of the neighbouring screen kinds. Swapping them at the call site fails
                // only on recomposition.
                LanguageScreenKt.LanguageScreen((LanguageViewModel) this.first, (Function0) this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 17: {
                changed.getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                NoticeScreenKt.NoticeScreen((Function0) this.first, (NoticeViewModel) this.second, composer, updateChangedFlags, 0);
                return Unit.INSTANCE;
            }
            case 18: {
                changed.intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                app.notify.permission.NotificationScreenKt.notificationScreen((NotificationViewModel) this.first, (Function0) this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 19: {
                changed.getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Kind 19 needs a NavController rather than a Function0 in first.
                PassbookScreenKt.PassbookScreen((NavController) this.first, (PassbookViewModel) this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 20: {
                changed.getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Kind 20 needs a String in first and an Android Context in second.
                PassbookScreenKt.DetailRowCopyable((String) this.first, (Context) this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 21: {
                changed.intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // PassbookScreenKt's FilterChipsRow, distinct from the BidHistoryScreenKt one at
                // kind 8; first must be a BetRowModel.
                PassbookScreenKt.FilterChipsRow((BetRowModel) this.first, (Function1) this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 22: {
                changed.getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ReferralScreenKt.referralScreen((Function0) this.first, (ReferralViewModel) this.second, composer, updateChangedFlags, 0);
                return Unit.INSTANCE;
            }
            case 23: {
                changed.getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                StarlineHistoryScreenKt.starlineHistoryScreen((Function0) this.first, (StarlineViewModel) this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                changed.getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Kind 24 and any value outside 0 to 23 run this branch.
                WinRecordComposables.winHistoryScreen((Function0) this.first, (WinHistoryViewModel) this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
