/*
 * Holds the screen's fixed composable slot content as properties of a singleton object, so each
 * lambda is created once and the same instance is handed to every caller. The values cover a title
 * label, a back-arrow icon, two lazy-list items, a rate explanation row and a retry label, all
 * coloured from AppColors.
 */
package app.selvotro.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

/**
 * Static composable lambdas for SelvoTroScreen
 * These are defined once at class initialization to prevent
 * Compose from recreating them on every recomposition.
 */
object SelvoTroComposables {

    @JvmField val titleContent: @Composable () -> Unit = {
        Text(
            "Game Rates",
            color = AppColors.textPrimary,
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold
        )
    }

    @JvmField val iconButtonContent: @Composable () -> Unit = {
        Icon(
            Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "Back",
            tint = AppColors.textPrimary
        )
    }

    /**
     * The LazyItemScope receiver lets this be passed directly as lazy list item content; it draws
     * InfoBanner and then an 8 dp gap below it.
     */
    val smallSpacerLambda: @Composable LazyItemScope.() -> Unit = {
        InfoBanner()
        Spacer(Modifier.height(8.dp))
    }

    val largeSpacerLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(16.dp))
    }

    /**
     * Icon and text column are centered against each other vertically, with 10 dp between them
     * inside 12 dp of padding.
     */
    val rateInfoLambda: @Composable () -> Unit = {
        Row(
            modifier = Modifier.padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null content description marks the icon as decorative, so accessibility services
            // announce only the two texts beside it.
            Icon(
                Icons.Outlined.Info,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = AppColors.accent
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    "Win Amount = Bet × Rate",
                    color = AppColors.accent,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium
                )
                // The example is fixed text and is not computed from any rate; it applies the
                // formula above, so a bet of 100 at rate 9.5 wins 950.
                Text(
                    "Example: ₹100 × 9.5 = ₹950",
                    color = AppColors.textSecondary,
                    fontSize = 11.sp
                )
            }
        }
    }

    /**
     * The RowScope receiver matches the content slot of Material3 buttons.
     */
    val retryButtonLambda: @Composable RowScope.() -> Unit = {
        Text("Retry", color = AppColors.accent, fontWeight = FontWeight.Medium)
    }
}
