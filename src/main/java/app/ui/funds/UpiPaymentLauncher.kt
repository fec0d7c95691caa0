package app.ui.funds

import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import kotlinx.coroutines.launch

/**
 * Checks that the requested UPI app is installed, then starts the deposit payment.
 */
internal class UpiPaymentLauncher(
    private val context: android.content.Context,
    private val selectedDepositMethod: com.dorvatec.sattamatka.domain.model.DepositMethod?,
    private val coroutineScope: kotlinx.coroutines.CoroutineScope,
    private val viewModel: FundsViewModel,
    private val upiIntentLauncher: IntentLauncher
) : (String, String, String?) -> Unit {

    override fun invoke(upiId: String, payeeName: String, packageName: String?) {
        // Check if app is installed (if specific package requested); a blank package counts as not installed
        if (packageName != null) {
            // A blank name short-circuits before the package lookup, so it counts as not
            // installed. A null name skips the check entirely.
            val installed = packageName.isNotBlank() && try {
                context.packageManager.getPackageInfo(packageName, 0)
                true
            } catch (_: android.content.pm.PackageManager.NameNotFoundException) {
                false
            }
            if (!installed) {
                // Falls back to a generic label when no deposit method is selected.
                val appName = selectedDepositMethod?.displayName ?: "UPI app"
                android.widget.Toast.makeText(context, "$appName is not installed", android.widget.Toast.LENGTH_LONG).show()
                return
            }
        }
        // Launch coroutine to handle intent creation and startup
        coroutineScope.launch {
            // Intent building is suspendable, so it runs in the supplied scope. This call returns
            // immediately.
            launchUpiIntent(viewModel, upiId, payeeName, packageName, upiIntentLauncher, context)
        }
    }
}
