package tasks

import com.dorvatec.sattamatka.ui.payu.PayUWebViewActivity

/**
 * Runs a little after the PayU webhook page has loaded and reads the payment result from it,
 * unless a result was sent meanwhile.
 */
class WebhookCheckTask(
    private val activity: PayUWebViewActivity,
    private val url: String,
) : Runnable {

    override fun run() {
        if (activity.resultSent || activity.isFinishing) return
        if (url.contains("/api/payu/webhook")) activity.checkPaymentResult()
    }
}
