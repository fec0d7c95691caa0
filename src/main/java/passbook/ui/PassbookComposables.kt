/*
 * Holds one composable lambda, run inside a ColumnScope, that draws a padded row with a help icon
 * followed by a support hint text, both tinted with HintColor.
 */
package passbook.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.HelpOutline
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.HintColor

/**
 * Card content with the full-width "Need help?" support hint of the passbook screen.
 */
internal object PassbookComposables {

    /**
     * Kept as a value on the object, so it is built once and the same lambda instance can be
     * handed to any slot that takes ColumnScope content.
     */
    internal val supportHintLambda: @Composable ColumnScope.() -> Unit = {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null contentDescription marks the 20 dp icon as decorative for accessibility
            // services; it is centred vertically against the text and kept 12 dp apart from it.
            Icon(
                imageVector = Icons.AutoMirrored.Filled.HelpOutline,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = HintColor
            )
            // The text gets the width left over after the 16 dp padding, the icon and the gap, and
            // with no maxLines set it wraps onto as many lines as it needs.
            Text(
                text = "Need help? Contact support if your transaction is pending for more than 30 minutes.",
                color = HintColor,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
