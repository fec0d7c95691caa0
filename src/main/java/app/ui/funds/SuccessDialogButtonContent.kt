/*
 * Builds a full-width primary button with 12dp rounded corners whose click runs the action passed
 * to the constructor.
 */
package app.ui.funds

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import theme.ButtonColorsHelper

// File: DepositScreen.kt
// LAMBDA: SuccessDialogButtonContent
class SuccessDialogButtonContent(
    private val `$onAction`: () -> Unit
) {
    @Composable
    operator fun invoke() {
        val onClick = `$onAction`
        val modifier = androidx.compose.ui.Modifier
            .fillMaxWidth()

        val shape = RoundedCornerShape(12.dp)
        val colors = ButtonColorsHelper.primaryButtonColors()

        // The button's inner row content comes from the shared
        // ComposableLambdas.successButtonContent instead of being built here, so changing its
        // label or icon means editing that lambda.
        val content: @Composable RowScope.() -> Unit = ComposableLambdas.successButtonContent

        androidx.compose.material3.Button(
            onClick = onClick,
            modifier = modifier,
            shape = shape,
            colors = colors,
            content = content
        )
    }
}
