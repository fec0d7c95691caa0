package app.bid.compose;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import inject.Provides;
import multibindings.IntoSet;

// Hilt view-model key for HalfSangamViewModel
public final class HalfSangamViewModelKey {
    private HalfSangamViewModelKey() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeyMap
    public static String provide() {
        return "com.dorvatec.sattamatka.ui.screens.bid.HalfSangamViewModel";
    }
}
