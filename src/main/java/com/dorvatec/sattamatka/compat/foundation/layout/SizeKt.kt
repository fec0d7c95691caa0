// Java-callable shim for foundation-layout 1.7.6 Modifier.size-3ABfNKs(Dp): same JVM signature.
@file:JvmName("SizeKt")
package com.dorvatec.sattamatka.compat.foundation.layout

import androidx.compose.foundation.layout.size as realSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@JvmName("size_3ABfNKs")
fun Modifier.size(size: Dp): Modifier = realSize(size)
