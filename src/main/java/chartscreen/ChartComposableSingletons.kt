package chartscreen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import theme.AppColors

/** Fixed slot content of the chart screen, created once. */
object ChartComposableSingletons {
    /** Label of the error view's retry button. */
    @JvmField
    val textButtonContent: @Composable RowScope.() -> Unit = {
        Text("Retry", color = AppColors.accent, fontWeight = FontWeight.Medium)
    }
}
