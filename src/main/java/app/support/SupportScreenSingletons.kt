/*
 * Holds three fixed items of the support contact list as item-content lambdas on LazyItemScope: a
 * section title, a placeholder card for a config with no channels, and a bottom spacer. As
 * properties of an object, each lambda is created once, and every list that passes it shares that
 * instance.
 */
package app.support

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import theme.AppColors

/** Fixed items of the support contact list. */
object SupportScreenSingletons {
    /**
     * The 4dp top padding sets the title a little apart from the item above it.
     */
    val titleLambda: @Composable LazyItemScope.() -> Unit = {
        Text(
            "Contact Us",
            modifier = Modifier.padding(top = 4.dp),
            color = AppColors.textPrimary,
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.Bold
        )
    }

    /** Shown when the config names no channel at all. */
    val contactCardLambda: @Composable LazyItemScope.() -> Unit = {
        Surface(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(12.dp), color = AppColors.cardBackground) {
            // The 16dp inner padding keeps both lines off the card's rounded edges.
            Column(Modifier.padding(16.dp)) {
                Text("No contact options yet", color = AppColors.textPrimary, fontWeight = FontWeight.SemiBold)
                Text("Support contacts will appear here once they are set up.", color = AppColors.textSecondary, style = MaterialTheme.typography.bodySmall)
            }
        }
    }

    /**
     * Trailing space so the last contact card is not flush with the bottom of the list.
     */
    val spacerLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(24.dp))
    }
}
