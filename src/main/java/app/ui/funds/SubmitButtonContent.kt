/*
 * Supplies the inner content of a submit button: a white spinner while loading, otherwise a bold
 * white label. Because invoke extends RowScope, it can only be called from a Row-scoped content
 * lambda, such as a Button's content.
 */
package app.ui.funds

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class SubmitButtonContent(
    private val isLoading: Boolean
) {
    @Composable
    operator fun RowScope.invoke() {
        // The spinner and the label are alternatives, so no text shows while loading. The label is
        // a hard-coded English literal rather than a string resource.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = Color.White,
                strokeWidth = 2.dp
            )
        } else {
            Text(
                text = "Submit Deposit Request",
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
