/*
 * Holds the bank details screen's top bar title and back icon as two fixed composable lambdas, so
 * each composition reuses the same instances. @JvmField exposes them as plain static fields for
 * Java callers.
 */
package app.ui.funds

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.R
import theme.AppColors

/** Top bar slots of the bank details screen, created once. */
object BankDetailsScreenComposables {
    /**
     * Bold 20sp title from the bank_details string resource, in the top bar content colour.
     */
    @JvmField
    val titleContent: @Composable () -> Unit = {
        Text(stringResource(R.string.bank_details), color = AppColors.TopBarContent, fontSize = 20.sp, fontWeight = FontWeight.Bold)
    }

    /**
     * Only the icon is held here, with a localized description from the back string resource;
     * whoever places it supplies the button and its click handler.
     */
    @JvmField
    val iconButtonContent: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back), tint = AppColors.TopBarContent)
    }
}
