/*
 * Static forwarders that let Java item bodies call Compose library functions and composables from
 * the funds, jackpot and starline screens with an explicit composer. Each method passes its
 * arguments, composer and changed flags straight to one target and returns that target's result,
 * if it has one. Nothing is stored between calls.
 */
package app.ui.bids;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.dorvatec.sattamatka.data.starline.dto.StarlineBetHistoryItem;
import com.dorvatec.sattamatka.domain.model.JackpotBet;

import app.dialog.JackpotComposables;
import app.starline.bet.StarlineHistoryScreenKt;
import app.ui.funds.FundsComponents;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The composables that ItemContentLambda's item bodies draw from other screens' files, in their
 * compiled form (composer and changed flags passed), since those bodies drive the composer
 * themselves.
 */
public final class ItemComposables {
    private ItemComposables() {
    }

    /**
     * Resolves the string resource through the composer, so the text comes from the current
     * composition's resources.
     */
    public static String stringResource(int id, Composer composer, int changed) {
        return StringResources_androidKt.stringResource(id, composer, changed);
    }

    /**
     * Returns a composable lambda remembered under key in the current group, so the same instance
     * is reused across recompositions and its block is updated in place. tracked tells whether the
     * lambda takes part in recomposition tracking.
     */
    public static ComposableLambda rememberComposableLambda(int key, boolean tracked, Object block, Composer composer, int changed) {
        return ComposableLambdaKt.rememberComposableLambda(key, tracked, block, composer, changed);
    }

    /**
     * icon takes any composer-driven two-argument lambda, such as FundsIconContent, and onClick is
     * passed on untouched.
     */
    public static void OptionCard(String title, String subtitle, Function2 icon, Function0 onClick, Composer composer, int changed) {
        FundsComponents.OptionCard(title, subtitle, icon, onClick, composer, changed);
    }

    public static void JackpotCard(JackpotBet bet, Composer composer, int changed) {
        JackpotComposables.JackpotCard(bet, composer, changed);
    }

    public static void betHistoryCard(StarlineBetHistoryItem item, Composer composer, int changed) {
        StarlineHistoryScreenKt.betHistoryCard(item, composer, changed);
    }
}
