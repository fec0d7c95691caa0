/*
 * Draws a small status badge: "LIVE" in AppColors.LiveColor when the captured flag is true,
 * otherwise "CLOSED" in AppColors.ClosedColor. The text is 10sp in black font weight, with 8dp of
 * horizontal and 3dp of vertical padding. The body is skipped when Compose reports nothing
 * changed, and it is wrapped in trace events while tracing is active.
 */
package app.home.screen;

import com.dorvatec.sattamatka.compat.foundation.layout.PaddingKt;
import com.dorvatec.sattamatka.compat.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import com.dorvatec.sattamatka.compat.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import theme.AppColors;
import kotlin.jvm.functions.Function2;

public final class LiveStatusText implements Function2 {
   public final boolean $isOpen;

   public LiveStatusText(boolean status) {
      this.$isOpen = status;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // The badge is left as it was only when the low two bits of changed equal 2 and the composer
      // allows skipping. For example, changed 6 gives 6 & 3 = 2 and may skip, while changed 3
      // gives 3 and always redraws.
      if ((changed & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1538358844, changed, -1, "com.example.sattamatka.ui.screens.home.MarketCard.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:923)");
         }

         // Label and color are both derived from this one flag, so the text and its color always
         // match.
         boolean isOpen = this.$isOpen;
         String label;
         if (isOpen) {
            label = "LIVE";
         } else {
            label = "CLOSED";
         }

         long color;
         if (isOpen) {
            color = AppColors.LiveColor;
         } else {
            color = AppColors.ClosedColor;
         }

         TextKt.Text__4IGK_g(label, PaddingKt.padding_VpY3zN4(Modifier.Companion, Dp.constructor_impl(8), Dp.constructor_impl(3)), color, TextUnitKt.getSp(10), null, FontWeight.Companion.getBlack(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
         // The end event is guarded by the same isTraceInProgress check as the start event.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      return Unit.INSTANCE;
   }
}
