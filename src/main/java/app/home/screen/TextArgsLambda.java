/*
 * One restart-callback class shared by three composables that each take two strings, chosen by
 * kind. Kind 0 re-invokes MarqueeBanner, kind 1 re-invokes TextPairRow, and any other kind
 * re-invokes DetailRow. Each is passed text1 then text2 with a flag word built from the stored
 * $$changed.
 */
package app.home.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.selvotro.composables.SelvoTroScreenKt;
import kotlin.Unit;
import passbook.ui.PassbookScreenKt;
import kotlin.jvm.functions.Function2;

public final class TextArgsLambda implements Function2 {
   public final String $text1;
   public final String $text2;
   public final int $$changed;
   public final int kind;

   public TextArgsLambda(String text1, String text2, int changed, int kind) {
      this.kind = kind;
      this.$text1 = text1;
      this.$text2 = text2;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      int flags;
      // Every branch builds flags identically ($$changed | 1 through updateChangedFlags). For
      // example, kind 2 and kind 9 both fall to default and call DetailRow.
      switch(kind) {
         case 0:
            flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
            HomeScreenKt.MarqueeBanner(this.$text1, this.$text2, composer, flags);
            return Unit.INSTANCE;
         case 1:
            flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
            SelvoTroScreenKt.TextPairRow(this.$text1, this.$text2, composer, flags);
            return Unit.INSTANCE;
         default:
            flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
            PassbookScreenKt.DetailRow(this.$text1, this.$text2, composer, flags);
            return Unit.INSTANCE;
      }
   }
}
