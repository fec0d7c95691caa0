package app.auth.state

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import theme.AppColors

/** Accent of the auth screens: the app accent, as a Color and as an Android colour int. */
object ColorPalette {
    val accent: Color get() = AppColors.accent

    /** [accent] as an ARGB colour int. */
    @JvmField
    val value: Int = AppColors.accent.toArgb()
}
