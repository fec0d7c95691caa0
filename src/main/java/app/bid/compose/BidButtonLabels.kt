package app.bid.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

/** Labels of the bid buttons: the SP motor bottom bar's submit button. */
object BidButtonLabels {
    @Composable
    fun label() {
        Text(text = "Submit", fontWeight = FontWeight.Bold)
    }
}
