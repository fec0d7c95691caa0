/*
 * Composable content for the notification destination: obtains a Hilt-built NotificationViewModel
 * from the current ViewModelStoreOwner, then shows notificationScreen with a back callback. The
 * view model lookup runs inside two nested replaceable groups, which are closed in reverse order
 * before the callback group opens. The callback is NavigateAction 6, which moves on to "auth" and
 * drops this screen from the back stack.
 */
package app.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import com.dorvatec.sattamatka.ui.screens.notify.NotificationViewModel;

import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;
import app.notify.permission.NotificationScreenKt;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Unit;

import androidx.lifecycle.ViewModelProvider;

import androidx.hilt.navigation.compose.HiltViewModelKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class NotificationRoute implements Function4 {
    public final NavHostController controller;

    public NotificationRoute(NavHostController controller) {
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope scope = (AnimatedContentScope) obj;
        NavBackStackEntry it = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        int changed = AmountFormatter.checkParameters((Number) obj4, scope, "$this$composable", it, "it");

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1811932800, changed, -1, "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:205)");
        }

        composer.startReplaceableGroup(1890788296);
        LocalViewModelStoreOwner.INSTANCE.getClass();
        // If no owner is provided, composition stops with IllegalStateException instead of
        // building a model without a store.
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }

        ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
        CreationExtras extras;
        composer.startReplaceableGroup(1729797275);
        // Owners that supply default creation extras pass them to the factory, and any other owner
        // gets the empty extras.
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            extras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
        } else {
            extras = CreationExtras.Empty.INSTANCE;
        }
        // Because the key is null and the owner stays the same on recomposition, the same
        // NotificationViewModel instance is returned for as long as that owner's store keeps it.
        NotificationViewModel model = (NotificationViewModel) androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(NotificationViewModel.class, owner, null, factory, extras, composer, 0, 0);
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();

        composer.startReplaceGroup(-813121269);
        NavHostController controller = this.controller;
        // The callback is rebuilt only when the controller instance changes or the slot is still
        // empty.
        boolean changedInstance = composer.changedInstance(controller);
        Object rememberedValue = composer.rememberedValue();
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new NavigateAction(controller, 6);
            composer.updateRememberedValue(rememberedValue);
        }
        Function0 onBack = (Function0) rememberedValue;
        composer.endReplaceGroup();

        // The notification view model and back callback are passed on to notificationScreen.
        NotificationScreenKt.notificationScreen(model, onBack, composer, 0);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
