package app.bid.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** Slots of the bid entry screen's top bar (BidEntryScaffold) that the Java bar reads. */
object BidEntryScreenComposables {
    /** The back arrow of the navigation icon. */
    @JvmField
    val iconButtonContent: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
    }
}
