// Java-callable shim for ui-unit 1.7.6 Dp.constructor-impl(float): the value class constructor, static, float to float.
package com.dorvatec.sattamatka.compat.ui.unit

object Dp {
    @JvmStatic
    fun constructor_impl(value: Float): Float = androidx.compose.ui.unit.Dp(value).value
}
