/*
 * Shared Compose pieces for the bids area: a clickable rounded menu card, the full "my bids"
 * screen layout and a small section label. MyBidsScreen stacks a header surface above a lazy list
 * and fills that list by invoking an AccountHandler built from the six callbacks it receives.
 * MenuCard supplies card styling and click handling; the item classes in this package call it with
 * their own strings, icons and accents.
 */
package app.ui.bids

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

/**
 * Shared composables for consistent card and header styling.
 */
object BidsComponents {

    /**
     * Styled card with icon and text
     */
    @Composable
    fun MenuCard(
        title: String,
        subtitle: String,
        icon: ImageVector,
        color: Color,
        onClick: () -> Unit
    ) {
        // The whole card width is the tap target. The inner content is delegated to BetMessage,
        // whose arguments come in the order color, icon, title, subtitle, not the parameter order.
        Surface(
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
            shape = RoundedCornerShape(12.dp),
            color = AppColors.cardSurface,
            tonalElevation = 0.5.dp
        ) { BetMessage(color, icon, title, subtitle) }
    }

    /**
     * My bids screen: a top surface followed by a lazy list of menu entries
     */
    @JvmStatic @Composable
    fun MyBidsScreen(
        onBackClick: () -> Unit,
        onCasinoBidsClick: () -> Unit,
        onTrophyWinsClick: () -> Unit,
        onTrophyHistoryClick: () -> Unit,
        onRetryClick: () -> Unit,
        onLoadMore: () -> Unit
    ) {
        // The header is measured first, so the lazy list's fillMaxSize takes only the height left
        // below it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(AppColors.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The header is passed through the content slot, so it stays outside the scrolling
            // list.
            Surface(
                modifier = Modifier.fillMaxWidth(),
                color = AppColors.cardSurface,
                tonalElevation = 1.dp,
                content = MyBidsComposables.myBidsHeader,
            )

            // The list has 16dp padding around all content and an 8dp gap between neighbouring
            // items.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // A new AccountHandler is built with every callback forwarded unchanged and is run
                // against this LazyListScope, so the items it declares go straight into this list.
                AccountHandler(
                    onBackClick = onBackClick,
                    onCasinoBidsClick = onCasinoBidsClick,
                    onTrophyWinsClick = onTrophyWinsClick,
                    onTrophyHistoryClick = onTrophyHistoryClick,
                    onRetryClick = onRetryClick,
                    onLoadMore = onLoadMore,
                ).invoke(this)
            }
        }
    }

    /**
     * Small section label
     */
    @Composable
    fun SectionLabel(label: String) {
        // 12sp medium text with 4dp side and 8dp vertical padding.
        Text(
            text = label,
            modifier = Modifier.padding(horizontal = 4.dp, vertical = 8.dp),
            color = AppColors.textPrimary,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium
        )
    }
}
