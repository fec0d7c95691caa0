/*
 * A no-argument action that starts a coroutine in the view model's viewModelScope on the IO
 * dispatcher. Kind 0 launches PrimaryLaunchBlock and any other kind launches SecondaryLaunchBlock.
 * invoke returns Unit as soon as the job is launched, so the block's work runs later and is tied
 * to the lifetime of that scope.
 */
package app.home.screen;

import androidx.lifecycle.ViewModelKt;

import com.dorvatec.sattamatka.ui.screens.home.HomeViewModel;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function0;

public final class HomeViewModelAction implements Function0 {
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
            // CoroutineStart.DEFAULT schedules the block right away rather than waiting for the
            // job to be started. The block is built with a null continuation, as launch supplies
            // its own.
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PrimaryLaunchBlock(model, null));
            return Unit.INSTANCE;
         default:
            model = this.viewModel;
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SecondaryLaunchBlock(model, null));
            return Unit.INSTANCE;
      }
   }
}
