package app.ui.funds

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import theme.AppColors

/** List items of the funds hub, created once. */
object FundsScreenLambdas {
    /** Heading above the fund option rows. */
    val titleItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            "Manage Funds",
            modifier = Modifier.padding(vertical = 8.dp),
            color = AppColors.textPrimary,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium
        )
    }
}
