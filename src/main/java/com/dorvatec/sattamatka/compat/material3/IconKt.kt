// Java-callable shim for material3 1.3.1 Icon-ww6aTOc(ImageVector, String?, Modifier, Color): same parameters and defaults.
@file:JvmName("IconKt")
package com.dorvatec.sattamatka.compat.material3

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * tint defaults to LocalContentColor.current, so an icon inside a button or app bar takes that
 * container's content colour. A null contentDescription marks the icon as decorative for
 * accessibility.
 */
@JvmName("Icon_ww6aTOc")
@Composable
fun Icon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) = androidx.compose.material3.Icon(imageVector, contentDescription, modifier, tint)
