package app.ui.theme

import androidx.compose.ui.graphics.Color
import theme.AppColors

/** Validation and hint messages that fail. */
val ErrorColor: Color get() = AppColors.error

/** Validation and hint messages that pass. */
val SuccessColor: Color get() = AppColors.success

/** Focus and highlight accent. */
val AccentColor: Color get() = AppColors.accent
