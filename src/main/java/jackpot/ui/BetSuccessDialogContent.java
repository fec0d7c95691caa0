/*
 * Draws the animated white card of the bet-success dialog as the body of a composable lambda. The
 * caller supplies an Animatable whose current value scales the card, two amounts, and the confirm
 * and dismiss callbacks. invoke passes the amounts and callbacks unchanged into a
 * BetSuccessCardContent lambda that fills the card. The scale value is read during composition, so
 * each frame that changes it recomposes this body.
 */
package jackpot.ui;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import com.dorvatec.sattamatka.compat.foundation.shape.RoundedCornerShapeKt;
import com.dorvatec.sattamatka.compat.material3.CardDefaults;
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

public final class BetSuccessDialogContent implements Function2 {
    public final double $confirmAmount;
    public final Function0 $onConfirm;
    public final Function0 $onDismiss;
    public final double $noticeAmount;
    public final Animatable $scaleAnimation;

    /**
     * The argument order differs from the field order: the animation comes first, then the confirm
     * amount, the notice amount, the confirm callback and the dismiss callback.
     */
    public BetSuccessDialogContent(Animatable animatable, double d, double d2, Function0 function0, Function0 function02) {
        this.$scaleAnimation = animatable;
        this.$confirmAmount = d;
        this.$noticeAmount = d2;
        this.$onConfirm = function0;
        this.$onDismiss = function02;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Number) obj2).intValue();
        // When the low two bits of the change mask equal 2 and the composer allows skipping, the
        // inputs are unchanged and the whole group is skipped.
        if ((iIntValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(535426476, iIntValue, -1, "com.example.sattamatka.ui.screens.jackpot.BetSuccessDialog.<anonymous> (JackpotBetScreen.kt:507)");
            }
            RoundedCornerShape shapeRoundedCornerShape_0680j_4 = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(24));
            CardDefaults cardDefaults = CardDefaults.INSTANCE;
            // The card is 90% of the available width and is then scaled about its centre by the
            // animation value, so 0.5 draws it at half size. The value is cast to Number, so the
            // Animatable must hold a numeric type. rememberComposableLambda keeps one content
            // lambda across recompositions while refreshing the values it captures.
            CardKt.Card(ScaleKt.scale(SizeKt.fillMaxWidth(Modifier.Companion, 0.9f), ((Number) this.$scaleAnimation.getValue()).floatValue()), shapeRoundedCornerShape_0680j_4, cardDefaults.cardColors_ro_MJ88(Color.Companion.getWhite_0d7_KjU(), 0L, 0L, 0L, composer, 6 | (CardDefaults.$stable << 12), 14), cardDefaults.cardElevation_aqJV_2Y(Dp.constructor_impl(8), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, composer, 6 | (CardDefaults.$stable << 18), 62), null, (Function3) ComposableLambdaKt.rememberComposableLambda(-775383778, true, new BetSuccessCardContent(this.$confirmAmount, this.$noticeAmount, this.$onConfirm, this.$onDismiss), composer, 54), composer, 196608, 16);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
