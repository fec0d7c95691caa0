// Java-callable shim for material3 1.3.1 TopAppBarDefaults.topAppBarColors-zjMxDiM (5 colors); Java reads its $stable too.
@file:OptIn(ExperimentalMaterial3Api::class)
package com.dorvatec.sattamatka.compat.material3

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Holds only topAppBarColors. Any other TopAppBarDefaults member has to be reached through
 * material3's object by its full name, as AppBarKt does.
 */
object TopAppBarDefaults {
    /**
     * Each colour left at Color.Unspecified falls back to material3's default for the bar.
     * scrolledContainerColor is used once content scrolls under a bar that has a scroll behaviour.
     */
    @JvmName("topAppBarColors_zjMxDiM")
    @Composable
    fun topAppBarColors(
        containerColor: Color = Color.Unspecified,
        scrolledContainerColor: Color = Color.Unspecified,
        navigationIconContentColor: Color = Color.Unspecified,
        titleContentColor: Color = Color.Unspecified,
        actionIconContentColor: Color = Color.Unspecified,
    ): TopAppBarColors = androidx.compose.material3.TopAppBarDefaults.topAppBarColors(
        containerColor, scrolledContainerColor, navigationIconContentColor, titleContentColor, actionIconContentColor,
    )
}
