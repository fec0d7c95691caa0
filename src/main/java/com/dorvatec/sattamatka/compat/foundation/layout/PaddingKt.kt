// Java-callable shim for foundation-layout 1.7.6 Modifier.padding-VpY3zN4(horizontal, vertical): same JVM signature.
@file:JvmName("PaddingKt")
package com.dorvatec.sattamatka.compat.foundation.layout

import androidx.compose.foundation.layout.padding as realPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Both sides default to 0.dp, so passing only horizontal leaves no vertical padding. The import
 * alias keeps the body's call apart from this same-named function.
 */
@JvmName("padding_VpY3zN4")
fun Modifier.padding(horizontal: Dp = 0.dp, vertical: Dp = 0.dp): Modifier = realPadding(horizontal, vertical)
