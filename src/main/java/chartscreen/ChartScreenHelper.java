package chartscreen;

import androidx.compose.runtime.Composer;

import com.dorvatec.sattamatka.data.remote.dto.ChartEntry;

/**
 * The chart screen composables in their compiled form (composer and changed flags passed), for
 * the lazy-list item bodies that drive the composer themselves.
 */
public final class ChartScreenHelper {
    private ChartScreenHelper() {
    }

    public static void ChartRow(ChartEntry entry, Composer composer, int changed) {
        ChartScreenKt.ChartRow(entry, composer, changed);
    }
}
