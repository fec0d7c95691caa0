/*
 * Provides the header row of the game information pages, a full-width row holding only a back
 * button that calls the caller's callback.
 */
package gameinfo

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppColors

/** Parts of the game information pages. */
object InfoComponents {
    /** The header row of an information page: a back button that calls [onClick]. */
    @JvmStatic
    @Composable
    fun ActionHeader(onClick: () -> Unit) {
        // The 4.dp horizontal padding keeps the button off the screen edge, and the centred
        // vertical alignment keeps it level if the row ever grows taller.
        Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onClick) {
                // The description "Back" is what accessibility services announce.
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = AppColors.textPrimary)
            }
        }
    }
}
