package app.bid.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

/** Fixed content of the half sangam screen: the label of its bottom bar's submit button. */
object HalfSangamBetScreenContents {
    @JvmField
    val buttonContent: @Composable RowScope.() -> Unit = {
        Text(text = "SUBMIT", fontWeight = FontWeight.Bold)
    }
}
