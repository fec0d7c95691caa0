package app.home.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import common.coroutines.UnitValue;
import functions.ComposableFunction2;
import functions.NoArgFunction;

/**
 * Recompose callback; kind chooses between SpecialGamesSection (0) and PrimaryActionBar (any other
 * value).
 */
public final class HomeScreenLambda implements ComposableFunction2 {
   public final NoArgFunction $onStarlineClick;
   public final NoArgFunction $onGaliClick;
   public final int $$changed;
   public final int kind;

   public HomeScreenLambda(NoArgFunction onStarlineClick, NoArgFunction onGaliClick, int changed, int kind) {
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
      NoArgFunction onStarlineClick;
      NoArgFunction onGaliClick;
      int flags;
      switch(kind) {
         case 0:
            onStarlineClick = this.$onStarlineClick;
            onGaliClick = this.$onGaliClick;
            // The recompose bit (1) is forced on and the changed flags are adjusted before being
            // passed back to the composable.
            flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
            HomeScreenKt.SpecialGamesSection(onStarlineClick, onGaliClick, composer, flags);
            return UnitValue.INSTANCE;
         default:
            onStarlineClick = this.$onStarlineClick;
            onGaliClick = this.$onGaliClick;
            flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
            HomeScreenKt.PrimaryActionBar(onStarlineClick, onGaliClick, composer, flags);
            return UnitValue.INSTANCE;
      }
   }
}
