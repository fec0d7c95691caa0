/*
 * Holds fixed referral-screen UI pieces as composable lambdas in an object, so callers can pass
 * them as slot content instead of writing icons and labels inline. Each value's receiver type says
 * where it must be invoked: RowScope values go in button content rows, LazyItemScope values are
 * lazy list items, and the ColumnScope value goes inside a column. None take parameters or hold
 * state, and their texts and colors are fixed.
 */
package app.referral

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.outlined.CardGiftcard
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import theme.AppColors

object ReferralComposables {
    /**
     * The tint is fixed white and does not follow the theme.
     */
    val backIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.ArrowBack,
            contentDescription = "Back",
            tint = Color.White
        )
    }

    /**
     * Runs as a lazy list item and only delegates to emptyReferralsCard.
     */
    val referralHeader: @Composable LazyItemScope.() -> Unit = {
        emptyReferralsCard()
    }

    val spacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(16.dp))
    }

    /**
     * Unlike the icon inside copyCodeButton, this one has a content description, so it is
     * announced on its own when used without a label.
     */
    val copyIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.ContentCopy,
            contentDescription = "Copy",
            modifier = Modifier.size(18.dp),
            tint = Color.White
        )
    }

    /**
     * The icon's description is null because the "Share" text beside it already names the action;
     * the 8dp spacer separates icon and text.
     */
    val shareButton: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Default.Share,
            contentDescription = null,
            modifier = Modifier.size(18.dp)
        )
        Spacer(Modifier.width(8.dp))
        Text("Share", fontWeight = FontWeight.Bold)
    }

    val copyCodeButton: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Default.ContentCopy,
            contentDescription = null,
            modifier = Modifier.size(18.dp)
        )
        Spacer(Modifier.width(8.dp))
        Text("Copy Code", fontWeight = FontWeight.Bold)
    }

    /**
     * Wraps its content in its own full-width Column, so the centering applies here whatever
     * alignment the parent column uses.
     */
    val emptyReferrals: @Composable ColumnScope.() -> Unit = {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // At half alpha, the icon is fainter than the 0.7-alpha subtitle below it.
            Icon(
                imageVector = Icons.Outlined.CardGiftcard,
                contentDescription = null,
                modifier = Modifier.size(48.dp),
                tint = AppColors.primaryText.copy(alpha = 0.5f)
            )
            Spacer(Modifier.height(12.dp))
            Text("No referrals yet", color = AppColors.primaryText, style = MaterialTheme.typography.bodyMedium)
            Text(
                "Share your code and start earning!",
                color = AppColors.primaryText.copy(alpha = 0.7f),
                style = MaterialTheme.typography.labelSmall
            )
        }
    }

    /**
     * Text-only content, with no icon or spacer like the other buttons.
     */
    val retryButton: @Composable RowScope.() -> Unit = {
        Text("Retry", fontWeight = FontWeight.Bold)
    }
}
