package com.dorvatec.sattamatka

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Fixed composable parts of the main activity's content. */
object BidActionKey {
    /** Label of the message dialog's confirm button. */
    @JvmField
    val textButtonContent: @Composable RowScope.() -> Unit = { Text("OK") }
}
