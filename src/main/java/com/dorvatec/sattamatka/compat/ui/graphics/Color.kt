// Java-callable shim for ui-graphics 1.7.6 Color.Companion.getWhite-0d7_KjU(): same JVM signature on a Companion.
package com.dorvatec.sattamatka.compat.ui.graphics

class Color private constructor() {
    companion object {
        val White: androidx.compose.ui.graphics.Color
            @JvmName("getWhite_0d7_KjU")
            get() = androidx.compose.ui.graphics.Color.White
    }
}
