package app.selvotro.composables;

import androidx.compose.runtime.Composer;

/**
 * The Selvo Tro composables in their compiled form (composer and changed flags passed), for the
 * lazy-list item bodies that drive the composer themselves.
 */
public final class SelvoTroScreenHelper {
    private SelvoTroScreenHelper() {
    }

    public static void SelvoTroCard(SelvoTroInfo info, Composer composer, int changed) {
        SelvoTroCardKt.SelvoTroCard(info, composer, changed);
    }
}
