/*
 * Draws the content of a success dialog. It is a white card with 24 dp rounded corners and 8 dp
 * elevation, 90% of the available width, scaled by the current value of an Animatable. The card is
 * filled with StarlineBetSuccessContent built from the bet amount, the rate and the two callbacks.
 * The Function2 entry point unboxes the composer and the change flags and hands them to the
 * private invoke, which either draws or skips.
 */
package app.starline.bet;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import com.dorvatec.sattamatka.compat.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.CardColors;
import com.dorvatec.sattamatka.compat.material3.CardDefaults;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ScaleKt;
import com.dorvatec.sattamatka.compat.ui.graphics.Color;
import com.dorvatec.sattamatka.compat.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

public final class StarlineBetSuccessCard implements Function2 {
    public final Animatable scale;
    public final double amount;
    public final double rate;
    public final Function0 onConfirm;
    public final Function0 onDismiss;

    public StarlineBetSuccessCard(Animatable scale, double amount, double rate, Function0 onConfirm, Function0 onDismiss) {
        this.scale = scale;
        this.amount = amount;
        this.rate = rate;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object $composer, Object i) {
        return invoke((Composer) $composer, ((Number) i).intValue());
    }

    private Object invoke(Composer $composer, int $changed) {
        // Recompose unless nothing changed and the composer allows skipping
        if ((($changed & 3) != 2) || !$composer.getSkipping()) {
            // Trace markers are emitted only while a composition trace is running, and the start
            // and end calls are paired around the card.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(103678230, $changed, -1, "com.dorvatec.sattamatka.ui.screens.starline.StarlineBetSuccessDialog.<anonymous> (StarlineBetScreen.kt:837)");
            }

            CardDefaults cardDefaults = CardDefaults.INSTANCE;
            RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl((float) 24));
            CardColors colors = CardDefaults.INSTANCE.cardColors_ro_MJ88(Color.Companion.getWhite_0d7_KjU(), 0, 0, 0, $composer, 6 | (CardDefaults.$stable << 12), 14);
            CardElevation elevation = cardDefaults.cardElevation_aqJV_2Y(Dp.constructor_impl((float) 8), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, $composer, 6 | (CardDefaults.$stable << 18), 62);
            // Reading scale.getValue during composition ties the card to the animation, so each
            // new animated value recomposes it with a new scale. The 0.9 width fraction is applied
            // before the scale.
            Modifier modifier = ScaleKt.scale(SizeKt.fillMaxWidth(Modifier.Companion, 0.9f), ((Number) scale.getValue()).floatValue());
            // The content lambda is remembered across recompositions and receives amount, rate,
            // onConfirm and onDismiss unchanged; this card only supplies the frame around it.
            CardKt.Card(modifier, shape, colors, elevation, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-748062200, true, new StarlineBetSuccessContent(amount, rate, onConfirm, onDismiss), $composer, 54), $composer, 196608, 16);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Example: $changed of 2 with skipping allowed lands here. Low bits of 0, 1 or 3
            // always redraw the card.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
