package shared

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import com.dorvatec.sattamatka.ui.screens.bid.SpMotorDialogState

/** A result with a detail line, e.g. the accepted batch and the new balance. */
data class DetailDialogState(val message: String, val detail: String) : SpMotorDialogState()

/** A plain message, e.g. a refused batch. */
data class MessageDialogState(val message: String) : SpMotorDialogState()

@Composable
fun DetailDialog(message: String, detail: String, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text("OK") } },
        title = { Text(message) },
        text = { Text(detail) },
    )
}

@Composable
fun MessageDialog(message: String, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text("OK") } },
        text = { Text(message) },
    )
}
