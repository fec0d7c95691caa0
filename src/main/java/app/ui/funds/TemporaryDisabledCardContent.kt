/*
 * Builds reusable ColumnScope content that shows a single centered, white, padded message for any
 * column slot.
 */
package app.ui.funds

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Each call creates a new lambda, and the text is captured when that lambda is built.
 */
internal fun TemporaryDisabledCardContent(text: String): @Composable ColumnScope.() -> Unit = {
    Text(
        text = text,
        modifier = Modifier.padding(10.dp),
        color = Color.White,
        textAlign = androidx.compose.ui.text.style.TextAlign.Center,
        style = MaterialTheme.typography.bodyMedium
    )
}
