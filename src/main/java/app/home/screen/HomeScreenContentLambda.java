package app.home.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dorvatec.sattamatka.ui.screens.home.HomeViewModel;

import common.coroutines.UnitValue;
import functions.ComposableFunction2;
import functions.NoArgFunction;

/**
 * Restart lambda that calls HomeScreen again with exactly the arguments captured from the original
 * call.
 */
public final class HomeScreenContentLambda implements ComposableFunction2 {
   public final ComposableFunction2 $adViewContent;
   public final ComposableFunction2 $adViewContentGali;
   public final NoArgFunction $onLogout;
   public final NoArgFunction $onLogoutWithClear;
   public final NoArgFunction $onClick;
   public final NoArgFunction $onChangeClick;
   public final HomeViewModel viewModel;
   public final int $$changed;

   public HomeScreenContentLambda(ComposableFunction2 adViewContent, ComposableFunction2 adViewContentGali, NoArgFunction onLogout, NoArgFunction onLogoutWithClear, NoArgFunction onClick, NoArgFunction onChangeClick, HomeViewModel viewModel, int changed) {
      this.$adViewContent = adViewContent;
      this.$adViewContentGali = adViewContentGali;
      this.$onLogout = onLogout;
      this.$onLogoutWithClear = onLogoutWithClear;
      this.$onClick = onClick;
      this.$onChangeClick = onChangeClick;
      this.viewModel = viewModel;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // Bit 1 is forced on so that the restarted call is treated as needing recomposition.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      NoArgFunction onChangeClick = this.$onChangeClick;
      HomeViewModel viewModel = this.viewModel;
      HomeScreenKt.HomeScreen(this.$adViewContent, this.$adViewContentGali, this.$onLogout, this.$onLogoutWithClear, this.$onClick, onChangeClick, viewModel, composer, flags);
      return UnitValue.INSTANCE;
   }
}
