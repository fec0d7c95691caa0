package app.home.screen;

import androidx.lifecycle.ViewModelKt;

import com.dorvatec.sattamatka.ui.screens.home.HomeViewModel;

import common.coroutines.UnitValue;
import coroutines.Launcher;
import coroutines.TaskDispatchers;
import functions.NoArgFunction;

/**
 * Click action; kind 0 launches PrimaryLaunchBlock and any other kind launches
 * SecondaryLaunchBlock, both on the view model scope.
 */
public final class HomeViewModelAction implements NoArgFunction {
   public final HomeViewModel viewModel;
   public final int kind;

   public HomeViewModelAction(HomeViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      HomeViewModel model;
      switch(kind) {
         case 0:
            model = this.viewModel;
            // Work runs on the background dispatcher and is cancelled together with the view model
            // scope.
            Launcher.launch(ViewModelKt.getViewModelScope(model), TaskDispatchers.background, 0, new PrimaryLaunchBlock(model, null), 2);
            return UnitValue.INSTANCE;
         default:
            model = this.viewModel;
            Launcher.launch(ViewModelKt.getViewModelScope(model), TaskDispatchers.background, 0, new SecondaryLaunchBlock(model, null), 2);
            return UnitValue.INSTANCE;
      }
   }
}
