// Java-callable shim for material3 1.3.1 ButtonDefaults.buttonColors-ro_MJ88 (4 colors); Java reads its $stable too.
package com.dorvatec.sattamatka.compat.material3

import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Named like the material3 object so callers write ButtonDefaults.buttonColors as usual. Inside,
 * the material3 object must be named in full.
 */
object ButtonDefaults {
    /**
     * Any colour left at Color.Unspecified is filled from material3's theme default for buttons.
     */
    @JvmName("buttonColors_ro_MJ88")
    @Composable
    fun buttonColors(
        containerColor: Color = Color.Unspecified,
        contentColor: Color = Color.Unspecified,
        disabledContainerColor: Color = Color.Unspecified,
        disabledContentColor: Color = Color.Unspecified,
    ): ButtonColors = androidx.compose.material3.ButtonDefaults.buttonColors(
        containerColor, contentColor, disabledContainerColor, disabledContentColor,
    )
}
