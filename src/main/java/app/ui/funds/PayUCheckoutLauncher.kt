/*
 * Turns pending PayU order data from the UI state into an Intent for the WebView checkout activity
 * and passes it to the given launcher. The data is cleared from the view model's flow before
 * launching, so a later run reading the state does not start the same order again.
 */
package app.ui.funds

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.State
import app.ui.funds.IntentLauncher
import com.dorvatec.sattamatka.ui.payu.PayUWebViewActivity
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import kotlinx.coroutines.flow.update

suspend fun PayUCheckoutLauncher(
    state: State<FundsUiState>,
    viewModel: FundsViewModel,
    context: Context,
    launcher: IntentLauncher
) {
    // Null order data means no checkout is pending, and nothing happens.
    state.value.payuOrderData?.let { payuData ->
        // Clear orderData before launching the checkout
        viewModel.uiStateFlow.update { it.copy(payuOrderData = null) }

        // Build intent with all PayU params.
        val intent = Intent(context, PayUWebViewActivity::class.java).apply {
            // Each missing string field is put as an empty string, so all ten string extras are
            // always present on the intent.
            putExtra("merchant_key", payuData.merchantKey ?: "")
            putExtra("txn_id", payuData.txnId ?: "")
            putExtra("amount", payuData.amount ?: "")
            putExtra("product_info", payuData.productInfo ?: "")
            putExtra("first_name", payuData.firstName ?: "")
            putExtra("email", payuData.email ?: "")
            putExtra("phone", payuData.phone ?: "")
            putExtra("surl", payuData.sUrl ?: "")
            putExtra("furl", payuData.fUrl ?: "")
            putExtra("hash", payuData.hash ?: "")
            putExtra("is_test_mode", payuData.isTestMode)
        }
        launcher.launch(intent)
    }
}
