package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Material colour roles filled from [AppColors], so components that take their colours from the
 * theme (default buttons, cards, dialogs, text fields, top bar titles) match the screens that name
 * AppColors directly. The container roles are white, so default cards and sheets stand out from
 * the light grey screen background instead of taking Material's tinted greys.
 */
private val AppColorScheme = lightColorScheme(
    primary = AppColors.primary,
    onPrimary = Color.White,
    primaryContainer = Color(INDIGO_TINT),
    onPrimaryContainer = AppColors.primary,
    secondary = AppColors.Secondary,
    onSecondary = Color.White,
    secondaryContainer = AppColors.SelectedDisabledContainer,
    onSecondaryContainer = AppColors.primary,
    tertiary = AppColors.accent,
    onTertiary = Color.White,
    tertiaryContainer = AppColors.selectedBackground,
    onTertiaryContainer = AppColors.Warning,
    background = AppColors.background,
    onBackground = AppColors.textPrimary,
    surface = AppColors.surface,
    onSurface = AppColors.textPrimary,
    surfaceVariant = AppColors.CellBackground,
    onSurfaceVariant = AppColors.textSecondary,
    error = AppColors.error,
    onError = Color.White,
    errorContainer = Color(RED_TINT),
    onErrorContainer = AppColors.error,
    outline = AppColors.muted,
    outlineVariant = AppColors.border,
    surfaceContainerLowest = AppColors.surface,
    surfaceContainerLow = AppColors.surface,
    surfaceContainer = AppColors.surface,
    surfaceContainerHigh = AppColors.surface,
    surfaceContainerHighest = AppColors.surface,
)

/** The app theme: Material 3 with the [AppColors] palette and the default type and shapes. */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = AppColorScheme, content = content)
}
