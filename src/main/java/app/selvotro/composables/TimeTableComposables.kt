/*
 * Holds prebuilt composable lambdas for a time table screen: a title, a back-arrow icon, two
 * lazy-list items (a table header and a spacer), a bold Market/Open/Close header row and an
 * error-coloured Retry label. Keeping them as fields of one object means callers reuse the same
 * lambda instances on every composition.
 */
package app.selvotro.composables

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

internal object TimeTableComposables {
    @JvmField val titleContent: @Composable () -> Unit = {
        Text(
            text = "Time Table",
            color = AppColors.textPrimary,
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold
        )
    }

    @JvmField val iconButtonContent: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "Back",
            tint = AppColors.textPrimary
        )
    }

    /**
     * The LazyItemScope receiver means this lambda can only be used as content for a lazy list
     * item, such as LazyColumn's item {}.
     */
    val itemLambda: @Composable LazyItemScope.() -> Unit = {
        TableHeader()
    }

    /**
     * Adds a fixed 16dp vertical gap as its own lazy list item.
     */
    val spacerLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(16.dp))
    }

    /**
     * Weights of 1.4 : 1 : 1 split the width left after the 16dp side padding. Market gets 1.4/3.4
     * ≈ 41%, and Open and Close get about 29% each.
     */
    val marketRowLambda: @Composable () -> Unit = {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Market keeps the default start alignment, while Open and Close are centred in their
            // columns.
            Text(
                text = "Market",
                modifier = Modifier.weight(1.4f),
                color = Color.White,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = "Open",
                modifier = Modifier.weight(1f),
                color = Color.White,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            Text(
                text = "Close",
                modifier = Modifier.weight(1f),
                color = Color.White,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
    }

    /**
     * The RowScope receiver matches the content slot of Material 3 buttons such as TextButton,
     * which lay out their content in a Row.
     */
    val retryLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = "Retry",
            color = AppColors.error,
            fontWeight = FontWeight.Medium
        )
    }
}
