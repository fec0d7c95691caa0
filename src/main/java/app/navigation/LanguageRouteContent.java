/*
 * Draws the language destination: it checks its parameters, gets a LanguageViewModel from the
 * current ViewModelStoreOwner through Hilt's factory, and remembers a ConditionalAction built from
 * whether any entry lies below on the back stack. Both are handed to LanguageScreen, which calls
 * the action as its back or continue step.
 */
package app.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import app.ui.language.LanguageScreenKt;

import com.dorvatec.sattamatka.ui.screens.lang.LanguageViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * The destination body for the language route. Reached first during onboarding (nothing below it
 * on the back stack), its continue action opens "notification"; opened from the drawer, the same
 * action goes back.
 */
public final class LanguageRouteContent implements Function4 {
    /**
     * Read both to inspect the back stack and to navigate from the remembered action.
     */
    public final NavHostController controller;

    public LanguageRouteContent(NavHostController controller) {
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope scope = (AnimatedContentScope) obj;
        NavBackStackEntry it = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        // Throws NullPointerException naming scope or entry if either is null, and unboxes the
        // changed flags used by the trace call.
        int changed = AmountFormatter.checkParameters((Number) obj4, scope, "$this$composable", it, "it");

        // The trace start and end run only while a composition trace is recording, and are paired
        // at the top and bottom.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1779171521, changed, -1, "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:194)");
        }

        // The view model comes from the Hilt factory of the back stack entry, as hiltViewModel() does.
        composer.startReplaceableGroup(1890788296);
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
        // Without an owner there is no store to keep the model in, so the body fails at once.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
        composer.startReplaceableGroup(1729797275);
        // Owners that supply default creation extras pass them on to the factory; others get empty
        // extras.
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
        // On recomposition this returns the model already held in the owner's store; the Hilt
        // factory creates one only the first time.
        LanguageViewModel model = (LanguageViewModel) androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(LanguageViewModel.class, owner, null, factory, extras, composer, 0, 0);
        // Both groups close here, innermost first, so the composer's group stack stays balanced.
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();

        NavHostController controller = this.controller;
        // A screen below this one means the language was opened from the drawer.
        boolean openedFromApp = controller.getPreviousBackStackEntry() != null;
        composer.startReplaceGroup(-813154410);
        // The action is rebuilt only when the controller instance or the flag changes; otherwise
        // the stored one is reused, so LanguageScreen gets the same lambda across recompositions.
        boolean changedInstance = composer.changedInstance(controller) | composer.changed(openedFromApp);
        Object rememberedValue = composer.rememberedValue();
        // Empty means nothing has been stored in this slot yet, as on the first composition.
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            // The action captures openedFromApp as it was at this composition, together with the
            // controller.
            rememberedValue = new ConditionalAction(0, openedFromApp, controller);
            composer.updateRememberedValue(rememberedValue);
        }
        Function0 onBack = (Function0) rememberedValue;
        composer.endReplaceGroup();

        LanguageScreenKt.LanguageScreen(model, onBack, composer, 0);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
