package app.bid.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

/**
 * The fixed pieces of the DP motor screen: the back icon of its top bar, the labels of its points
 * and digit fields, and the labels of the result dialogs' buttons.
 */
object DpMotorBetScreenComposables {
    @JvmField
    val iconButtonContent: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
    }

    /** The accepted dialog's button: the form is cleared and the screen closes. */
    @JvmField
    val submitButtonContent: @Composable RowScope.() -> Unit = {
        Text("OK", color = Color.White, fontWeight = FontWeight.Bold)
    }

    /** The rejected dialog's button: back to the form with the bets kept. */
    @JvmField
    val bidButtonContent: @Composable RowScope.() -> Unit = {
        Text("OK", color = Color.White, fontWeight = FontWeight.Bold)
    }

    @Composable
    fun pointsLabel() {
        Text("Points")
    }

    @Composable
    fun digitLabel() {
        Text("Digits")
    }
}
