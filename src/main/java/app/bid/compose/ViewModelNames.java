package app.bid.compose;

import bindings.MultiBinding;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import inject.Key;

public final class ViewModelNames {
    private ViewModelNames() {
    }

    /**
     * Map key naming the DpMotor view model; the string must match that class's fully qualified
     * name.
     */
    @Key
    @MultiBinding
    @HiltViewModelMap.KeySet
    public static String getDpMotorViewModelName() {
        return "com.example.sattamatka.ui.screens.bid.DpMotorViewModel";
    }
}
