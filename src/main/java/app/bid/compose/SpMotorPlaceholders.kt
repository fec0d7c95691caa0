package app.bid.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import theme.AppColors

/** Placeholders of the SP motor inputs: the digit field shows an example of what to type. */
object SpMotorPlaceholders {
    @JvmField
    val digits: @Composable () -> Unit = {
        Text(text = "e.g. 123", color = AppColors.textSecondary)
    }
}
