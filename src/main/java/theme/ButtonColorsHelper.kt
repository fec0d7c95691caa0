package theme

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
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
}

/** The app's filled-button colours (see [ButtonColorsHelper.primaryButtonColors]). */
@Composable
fun appButtonColors(): ButtonColors = ButtonColorsHelper.primaryButtonColors()
