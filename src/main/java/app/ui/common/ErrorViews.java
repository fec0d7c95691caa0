package app.ui.common;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;

/**
 * The shared error views in their compiled form (composer and changed flags passed), for the
 * screen bodies that drive the composer themselves.
 */
public final class ErrorViews {
    private ErrorViews() {
    }

    public static void ErrorState(Modifier modifier, String message, Function0 onRetry, String title, ImageVector icon, Composer composer, int changed) {
        ErrorStateKt.ErrorState(modifier, message, onRetry, title, icon, composer, changed);
    }
}
