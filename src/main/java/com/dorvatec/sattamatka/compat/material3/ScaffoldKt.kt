// Java-callable shim for material3 1.3.1 Scaffold-TvnljyQ: same parameters and defaults, so the same JVM signature.
@file:JvmName("ScaffoldKt")
package com.dorvatec.sattamatka.compat.material3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * containerColor defaults to the theme background, and contentColor is derived from whatever
 * containerColor ends up being. Changing only the container therefore also changes the default
 * content colour. content receives PaddingValues that it must apply, or it draws under the bars.
 * topBar, bottomBar, snackbarHost and floatingActionButton share one type and pass by position, so
 * their order must match material3's.
 */
@JvmName("Scaffold_TvnljyQ")
@Composable
fun Scaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    containerColor: Color = MaterialTheme.colorScheme.background,
    contentColor: Color = contentColorFor(containerColor),
    contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    content: @Composable (PaddingValues) -> Unit,
) = androidx.compose.material3.Scaffold(
    modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
    containerColor, contentColor, contentWindowInsets, content,
)
