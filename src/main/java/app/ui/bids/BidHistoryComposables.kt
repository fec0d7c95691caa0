/*
 * Holds prebuilt composable lambdas for a bid history screen: a title text, a back-arrow icon, and
 * three LazyItemScope bodies that draw spacing and skeleton placeholders. Because they are object
 * properties, each lambda is created once, and the same instance can be passed to slot parameters
 * or to item/items calls on every recomposition.
 */
package app.ui.bids

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.R
import theme.AppColors

object BidHistoryComposables {

    @JvmField val titleContent: @Composable () -> Unit = {
        Text(
            stringResource(R.string.bid_history_title),
            color = AppColors.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.SemiBold
        )
    }

    @JvmField val iconButtonContent: @Composable () -> Unit = {
        Icon(
            Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "Back",
            tint = AppColors.textPrimary
        )
    }

    val bidHistorySpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(12.dp))
    }

    /**
     * Draws an 80x14 dp SkeletonBox followed by an 8 dp gap, so the next item starts below it.
     */
    val bidHistoryPlaceholder: @Composable LazyItemScope.() -> Unit = {
        SkeletonBox(width = 80.dp, height = 14.dp)
        Spacer(Modifier.height(8.dp))
    }

    /**
     * The Int matches the index parameter of items(count), but it is ignored, so every index draws
     * the same SkeletonCard.
     */
    val bidHistoryItems: @Composable LazyItemScope.(Int) -> Unit = {
        SkeletonCard()
    }
}
