/*
 * Holds ready-made composable lambdas for the withdraw flow: a top bar title and back icon, a
 * pending-status panel, and two button labels. They are created once in a singleton, so every
 * caller reuses the same instances. The title and back icon are also exposed as JVM fields, which
 * Java code reads as static fields without getters. The title and the icon description come from
 * string resources, while the status and button texts are fixed English strings.
 */
package app.ui.funds

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors
import com.dorvatec.sattamatka.R

object WithdrawScreenLambdas {
    /**
     * The title uses the top bar content color, the same tint as the back icon, at 20 sp bold.
     */
    val titleLambda = @Composable {
        Text(
            text = stringResource(R.string.withdraw),
            color = AppColors.TopBarContent,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold
        )
    }

    val backIconLambda = @Composable {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(R.string.back),
            tint = AppColors.TopBarContent
        )
    }

    /**
     * The ColumnScope receiver lets this lambda fill any Column-scoped content slot. It draws one
     * full-width row with 12 dp padding, holding an icon and two stacked lines of text.
     */
    val pendingStatusLambda: @Composable ColumnScope.() -> Unit = {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is decorative, so its null content description keeps accessibility services
            // from announcing it.
            Icon(
                imageVector = Icons.Default.Schedule,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = Color(0xFFF59E0B)
            )
            Spacer(Modifier.width(8.dp))
            Column {
                Text(
                    text = "Status: Pending Review",
                    color = Color(0xFFF59E0B),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.labelMedium
                )
                // The same tint at 0.8 alpha makes the second line less prominent than the status
                // label above it.
                Text(
                    text = "Your request will be processed within 24 hours",
                    color = Color(0xFFF59E0B).copy(alpha = 0.8f),
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
    }

    /**
     * The RowScope receiver matches button content slots, which lay out their children in a row.
     */
    val viewHistoryLambda: @Composable RowScope.() -> Unit = {
        Text(text = "View History", fontWeight = FontWeight.Medium)
    }

    val doneButtonLambda: @Composable RowScope.() -> Unit = {
        Text(text = "Done", color = Color.Black, fontWeight = FontWeight.Medium)
    }

    /** The top bar title and back icon as the Java top bar content reads them. */
    @JvmField
    val titleContent: @Composable () -> Unit = titleLambda

    /**
     * This field holds the same instance as backIconLambda, so both names draw identical content.
     */
    @JvmField
    val iconButtonContent: @Composable () -> Unit = backIconLambda
}
