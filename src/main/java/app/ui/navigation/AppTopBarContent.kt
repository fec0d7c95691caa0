/*
 * Draws the leading part of the top app bar: a round menu button that calls onNavigationClick,
 * followed by the app logo, in a row no wider than 200dp.
 */
package app.ui.navigation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.R
import theme.AppColors

// ── Top app bar content ───────────────────────────────────────────────────────

@Composable
fun AppTopBarContent(
    onNavigationClick: () -> Unit
) {
    // The 200dp cap holds the 36dp button, the 8dp spacer and a logo of at most 150dp, which is
    // 194dp in all.
    Row(
        modifier = Modifier.widthIn(max = 200.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment     = Alignment.CenterVertically
    ) {
        // clip comes before background, so the primary fill is painted inside the circle and not
        // as a square behind it.
        IconButton(
            onClick  = onNavigationClick,
            modifier = Modifier
                .size(36.dp)
                .clip(CircleShape)
                .background(AppColors.primary),

            ) {
            // The 22dp white menu glyph sits inside the 36dp button, and "Menu" is the label that
            // accessibility services read.
            Icon(
                rememberVectorPainter(
                    image       = Icons.Outlined.Menu
                ),
                contentDescription = "Menu",
                tint = Color.White,
                modifier = Modifier.size(22.dp))
        }

        // An 8dp gap separates the button from the logo.
        Spacer(modifier = Modifier.width(8.dp))

        // The logo has a fixed 40dp height and at most 150dp width. ContentScale.Fit scales the
        // drawable to fit those bounds without cropping and keeps its aspect ratio.
        Image(
            painter = painterResource(id = R.drawable.logo_no_bg),
            contentDescription = "Example Brand",
            modifier = Modifier.height(40.dp)
                .widthIn(max = 150.dp),
            contentScale = ContentScale.Fit
        )
    }
}
