package app.ui.funds

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import theme.AppColors

/** Composable slots shared by the funds cards and dialogs. */
object ComposableLambdas {
    /** The rupee glyph of the balance cards: the shared singleton lambda. */
    @Suppress("UNCHECKED_CAST")
    val balanceIcon: @Composable () -> Unit = ComposableSingletons.lambda_1 as @Composable () -> Unit

    /** Label of the dialogs' dismiss button. */
    @JvmField
    val textButtonContent: @Composable RowScope.() -> Unit = {
        Text("Cancel", color = AppColors.textSecondary, fontWeight = FontWeight.Medium)
    }

    /** Label of the success dialog's confirm button (the button gives it the white text). */
    @JvmField
    val successButtonContent: @Composable RowScope.() -> Unit = {
        Text("Done", fontWeight = FontWeight.Bold)
    }
}
