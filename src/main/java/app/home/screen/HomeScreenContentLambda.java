/*
 * Re-invokes HomeScreenKt.HomeScreen with the seven values captured in the constructor whenever
 * Compose restarts this scope. The captured values pass through unchanged. Only the composer and
 * the flag word are worked out on each call.
 */
package app.home.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dorvatec.sattamatka.ui.screens.home.HomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class HomeScreenContentLambda implements Function2 {
   public final Function2 $adViewContent;
   public final Function2 $adViewContentGali;
   public final Function0 $onLogout;
   public final Function0 $onLogoutWithClear;
   public final Function0 $onClick;
   public final Function0 $onChangeClick;
   public final HomeViewModel viewModel;
   public final int $$changed;

   public HomeScreenContentLambda(Function2 adViewContent, Function2 adViewContentGali, Function0 onLogout, Function0 onLogoutWithClear, Function0 onClick, Function0 onChangeClick, HomeViewModel viewModel, int changed) {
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
      // The stored $$changed is ORed with 1 before updateChangedFlags, so the flag word handed to
      // HomeScreen always has its lowest bit set. The incoming changedArg is only cast to Integer,
      // which throws if it is anything else, and is otherwise ignored.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      Function0 onChangeClick = this.$onChangeClick;
      HomeViewModel viewModel = this.viewModel;
      HomeScreenKt.HomeScreen(this.$adViewContent, this.$adViewContentGali, this.$onLogout, this.$onLogoutWithClear, this.$onClick, onChangeClick, viewModel, composer, flags);
      return Unit.INSTANCE;
   }
}
