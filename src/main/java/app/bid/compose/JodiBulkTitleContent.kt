/*
 * Draws the Jodi Bulk screen header as a column on the app background. The column holds a
 * MatkaTopBar whose title gets " ( Jodi Bulk )" appended.
 */
package app.bid.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import theme.AppColors

class JodiBulkTitleContent(
    val title: String,
    val content: () -> Unit
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.background(AppColors.Background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The content lambda is handed to the bar as onBack instead of being drawn here.
            MatkaTopBar(
                title = "$title ( Jodi Bulk )",
                onBack = content
            )
        }
    }
}
