package gametype;

/**
 * Registers the game type view model's class name in the Hilt view-model key set.
 */
@dagger.Module
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
public final class GameTypeViewModelKey {
    private GameTypeViewModelKey() {}

    @dagger.Provides
    @dagger.multibindings.IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String viewModelClassName() {
        // Must equal the view model's fully qualified class name, or the lookup finds no match.
        return "com.dorvatec.sattamatka.ui.screens.gametype.GameTypeViewModel";
    }
}
