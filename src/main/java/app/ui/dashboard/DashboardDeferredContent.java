/*
 * Re-runs one of seven composables with stored arguments when its recompose scope restarts,
 * picking the target by caseId. The four stored objects are passed in order and cast to the types
 * that target expects. The saved change flags are forwarded with the force bit set. A case given
 * arguments of the wrong types fails with ClassCastException when invoked.
 */
package app.ui.dashboard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import com.dorvatec.sattamatka.ui.screens.dashboard.DashboardViewModel;
import com.dorvatec.sattamatka.ui.screens.gametype.GameTypeViewModel;
import com.dorvatec.sattamatka.ui.screens.jackpot.JackpotViewModel;
import com.dorvatec.sattamatka.ui.screens.starline.StarlineViewModel;
import com.dorvatec.sattamatka.ui.wallet.WalletViewModel;

import androidx.navigation.NavHostController;

import app.ui.funds.DepositScreenKt;
import app.ui.funds.FundsComponents;

import app.ui.gametype.GameTypeSelectionScreenKt;

import jackpot.ui.JackpotDashboardKtKt;

import app.starline.bet.ServerTimeHolder;

import com.dorvatec.sattamatka.ui.screens.dashboard.DashboardScreenKt;

import app.referral.ReferralScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recompose lambda that calls one of several composables, chosen by caseId.
 */
public final class DashboardDeferredContent implements Function2 {
    /**
     * Stored arguments, cast per case; for case 0 they are two NavHostControllers, a
     * DashboardViewModel and a WalletViewModel.
     */
    public final Object p0, p1, p2, p3;
    /**
     * changed holds the caller's change flags from when the scope was recorded; caseId selects the
     * composable.
     */
    public final int changed, caseId;
    public DashboardDeferredContent(Object a, Object b, Object c, Object d, int ch, int caseId) { p0 = a; p1 = b; p2 = c; p3 = d; changed = ch; this.caseId = caseId; }
    @Override
    public Object invoke(Object p4, Object p5) {
        // Each branch unboxes p5 only as a cast, failing on a non-Integer, and then discards it;
        // the stored flags are used instead.
        switch (caseId) {
            case 0: {
                Composer Composer = (Composer) p4;
                ((Integer) p5).intValue();
                // OR-ing 1 sets the force bit so the restarted call runs its body rather than
                // skipping, and updateChangedFlags adapts the saved flags for the restart.
                // Example: stored flags 6 become 7 before adjustment.
                DashboardScreenKt.DashboardScreen((NavHostController) p0, (NavHostController) p1, (DashboardViewModel) p2, (WalletViewModel) p3, Composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer Composer = (Composer) p4;
                ((Integer) p5).intValue();
                DepositScreenKt.UtrInputField((String) p0, (Function1) p1, (String) p2, (Modifier) p3, Composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer Composer = (Composer) p4;
                ((Integer) p5).intValue();
                FundsComponents.ActionCard((String) p0, (String) p1, (Function2) p2, (Function0) p3, Composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer Composer = (Composer) p4;
                ((Integer) p5).intValue();
                GameTypeSelectionScreenKt.GameTypeSelectionScreen((String) p0, (Function1) p1, (Function0) p2, (GameTypeViewModel) p3, Composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer Composer = (Composer) p4;
                ((Integer) p5).intValue();
                JackpotDashboardKtKt.JackpotDashboardScreen((Function2) p0, (Function0) p1, (Function0) p2, (JackpotViewModel) p3, Composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                Composer Composer = (Composer) p4;
                ((Integer) p5).intValue();
                ReferralScreenKt.referralCodeCard((String) p0, (String) p1, (Function0) p2, (Function0) p3, Composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            // Reached for caseId 6 and for every other value outside 0 to 5, including negatives.
            default: {
                Composer Composer = (Composer) p4;
                ((Integer) p5).intValue();
                ServerTimeHolder.StarlineDashboardScreen((Function2) p0, (Function0) p1, (Function0) p2, (StarlineViewModel) p3, Composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
