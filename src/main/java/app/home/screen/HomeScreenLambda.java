/*
 * One class serves as the restart callback for two composables, chosen by kind. Kind 0 re-invokes
 * SpecialGamesSection and any other kind re-invokes PrimaryActionBar. Both receive the two
 * captured click callbacks and a flag word built from the stored $$changed.
 */
package app.home.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class HomeScreenLambda implements Function2 {
   public final Function0 $onStarlineClick;
   public final Function0 $onGaliClick;
   public final int $$changed;
   public final int kind;

   public HomeScreenLambda(Function0 onStarlineClick, Function0 onGaliClick, int changed, int kind) {
      this.kind = kind;
      this.$onStarlineClick = onStarlineClick;
      this.$onGaliClick = onGaliClick;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      Function0 onStarlineClick;
      Function0 onGaliClick;
      int flags;
      // The branches differ only in the target, since flags are computed the same way ($$changed |
      // 1 through updateChangedFlags). For example, kind 0 reaches SpecialGamesSection, while kind
      // 1 or kind 7 both fall to default and reach PrimaryActionBar.
      switch(kind) {
         case 0:
            onStarlineClick = this.$onStarlineClick;
            onGaliClick = this.$onGaliClick;
            flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
            HomeScreenKt.SpecialGamesSection(onStarlineClick, onGaliClick, composer, flags);
            return Unit.INSTANCE;
         default:
            onStarlineClick = this.$onStarlineClick;
            onGaliClick = this.$onGaliClick;
            flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
            HomeScreenKt.PrimaryActionBar(onStarlineClick, onGaliClick, composer, flags);
            return Unit.INSTANCE;
      }
   }
}
