// Java-callable shim for material3 1.3.1 TopAppBar-GHTll3U (the overload with expandedHeight): same parameters and defaults.
@file:JvmName("AppBarKt")
@file:OptIn(ExperimentalMaterial3Api::class)
package com.dorvatec.sattamatka.compat.material3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Arguments pass by position in material3's order. title and navigationIcon share a type, so
 * swapping them would still compile but draw them in each other's place. The defaults name
 * material3's TopAppBarDefaults in full because the plain name in this package means the compat
 * object, which has only topAppBarColors.
 */
@JvmName("TopAppBar_GHTll3U")
@Composable
fun TopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    expandedHeight: Dp = androidx.compose.material3.TopAppBarDefaults.TopAppBarExpandedHeight,
    windowInsets: WindowInsets = androidx.compose.material3.TopAppBarDefaults.windowInsets,
    colors: TopAppBarColors = androidx.compose.material3.TopAppBarDefaults.topAppBarColors(),
    scrollBehavior: TopAppBarScrollBehavior? = null,
) = androidx.compose.material3.TopAppBar(
    title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, scrollBehavior,
)
