package chart;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Registers the chart view model's class name in the Hilt view-model key set.
 */
public final class ChartViewModelKey {
    private ChartViewModelKey() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String viewModelClassName() {
        // Must equal the view model's fully qualified class name, or the lookup will not match it.
        return "com.dorvatec.sattamatka.ui.screens.chart.ChartViewModel";
    }
}
