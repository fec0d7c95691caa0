// Java-callable shim for foundation 1.7.6 RoundedCornerShape-0680j_4(Dp): same JVM signature.
@file:JvmName("RoundedCornerShapeKt")
package com.dorvatec.sattamatka.compat.foundation.shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

@JvmName("RoundedCornerShape_0680j_4")
fun RoundedCornerShape(size: Dp): RoundedCornerShape = androidx.compose.foundation.shape.RoundedCornerShape(size)
