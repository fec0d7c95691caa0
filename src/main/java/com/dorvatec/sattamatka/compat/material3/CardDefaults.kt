// Java-callable shims for material3 1.3.1 CardDefaults.cardColors-ro_MJ88 and cardElevation-aqJV_2Y; Java reads $stable too.
package com.dorvatec.sattamatka.compat.material3

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The body names material3's CardDefaults in full because the plain name here means this object.
 */
object CardDefaults {
    /**
     * If only containerColor is given, contentColor comes from contentColorFor(containerColor);
     * for example, the theme's surface gives onSurface. The disabled content colour is
     * contentColor with its alpha set to 0.38 rather than multiplied by it, so a half-transparent
     * content colour still becomes 0.38 alpha.
     */
    @JvmName("cardColors_ro_MJ88")
    @Composable
    fun cardColors(
        containerColor: Color = Color.Unspecified,
        contentColor: Color = contentColorFor(containerColor),
        disabledContainerColor: Color = Color.Unspecified,
        disabledContentColor: Color = contentColor.copy(alpha = 0.38f),
    ): CardColors = androidx.compose.material3.CardDefaults.cardColors(
        containerColor, contentColor, disabledContainerColor, disabledContentColor,
    )

    // Defaults are the values of material3 1.3.1's internal FilledCardTokens (ElevationTokens Level0/Level1/Level3).
    @JvmName("cardElevation_aqJV_2Y")
    @Composable
    fun cardElevation(
        defaultElevation: Dp = 0.dp,
        pressedElevation: Dp = 0.dp,
        focusedElevation: Dp = 0.dp,
        hoveredElevation: Dp = 1.dp,
        draggedElevation: Dp = 6.dp,
        disabledElevation: Dp = 0.dp,
    ): CardElevation = androidx.compose.material3.CardDefaults.cardElevation(
        defaultElevation, pressedElevation, focusedElevation, hoveredElevation, draggedElevation, disabledElevation,
    )
}
