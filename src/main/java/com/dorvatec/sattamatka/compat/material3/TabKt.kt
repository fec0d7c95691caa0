// Java-callable shim for material3 1.3.1 Tab-wqdebIU (text/icon overload): same parameters and defaults.
@file:JvmName("TabKt")
package com.dorvatec.sattamatka.compat.material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * unselectedContentColor defaults to selectedContentColor, so selected and unselected tabs look
 * the same unless both colours are given. With a null interactionSource, the tab creates its own.
 * text and icon share a type and pass by position.
 */
@JvmName("Tab_wqdebIU")
@Composable
fun Tab(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: @Composable (() -> Unit)? = null,
    icon: @Composable (() -> Unit)? = null,
    selectedContentColor: Color = LocalContentColor.current,
    unselectedContentColor: Color = selectedContentColor,
    interactionSource: MutableInteractionSource? = null,
) = androidx.compose.material3.Tab(
    selected, onClick, modifier, enabled, text, icon, selectedContentColor, unselectedContentColor, interactionSource,
)
