package passbook.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.dorvatec.sattamatka.domain.model.PassbookEntry
import theme.AppColors

/** Settlement state of a passbook entry, with the label, icon and colours it is shown in. */
enum class TransactionStatus(val label: String, val icon: ImageVector, val color: Color, val surfaceColor: Color) {
    SUCCESS("Completed", Icons.Filled.CheckCircle, AppColors.Success, AppColors.Success.copy(alpha = 0.12f)),
    PENDING("Pending", Icons.Filled.Schedule, AppColors.Warning, AppColors.Warning.copy(alpha = 0.12f)),
    FAILED("Failed", Icons.Filled.Cancel, AppColors.Error, AppColors.Error.copy(alpha = 0.12f));

    companion object {
        /**
         * The passbook sends no status of its own, so it is read from the transaction type: a
         * type naming a pending, failed or rejected step takes that state, any other is settled.
         */
        fun of(entry: PassbookEntry): TransactionStatus {
            val type = entry.transactionType.uppercase()
            return when {
                "PENDING" in type -> PENDING
                "FAILED" in type || "REJECTED" in type || "CANCELLED" in type -> FAILED
                else -> SUCCESS
            }
        }
    }
}
