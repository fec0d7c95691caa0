package theme

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color

/** Colours of the app's filled buttons. */
object ButtonColorsHelper {
    /**
     * Navy button with white text; disabled it turns light grey with grey text. Java calls it as
     * `primaryButtonColors(composer, changed)`.
     */
    @JvmStatic
    @Composable
    fun primaryButtonColors(): ButtonColors = ButtonDefaults.buttonColors(
        containerColor = AppColors.primary,
        contentColor = Color.White,
        disabledContainerColor = AppColors.SkeletonBase,
        disabledContentColor = AppColors.Disabled,
    )

    /** Draws [content] in the filled button's content colour, as it appears inside such a button. */
    @JvmStatic
    @Composable
    fun ContentWrapper(content: @Composable () -> Unit) {
        CompositionLocalProvider(LocalContentColor provides primaryButtonColors().contentColor, content = content)
    }
}

/** The app's filled-button colours (see [ButtonColorsHelper.primaryButtonColors]). */
@Composable
fun appButtonColors(): ButtonColors = ButtonColorsHelper.primaryButtonColors()
