/*
 * Shows the activity's progress bar while a page loads and hides it when the page finishes. When
 * the webhook URL finishes loading or fails in the main frame, it triggers a payment-result check.
 * Both shouldOverrideUrlLoading variants route URLs through PayUWebViewActivity.handleExternalUrl.
 */
package app.payu.web

import android.graphics.Bitmap
import android.util.Log
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dorvatec.sattamatka.ui.payu.PayUWebViewActivity
import tasks.WebhookCheckTask

internal class PayUWebViewClient(
    private val activity: PayUWebViewActivity,
) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        activity.progressBar.visibility = View.VISIBLE
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        activity.progressBar.visibility = View.GONE

        // A finished webhook page schedules WebhookCheckTask 2000 ms later, but only if no result
        // has been sent yet and there is a view to post on.
        if (url?.contains("/api/payu/webhook") == true && !activity.resultSent && view != null) {
            view.postDelayed(WebhookCheckTask(activity, url), 2000)
        }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?,
    ) {
        super.onReceivedError(view, request, error)
        if (request?.isForMainFrame == true) {
            Log.e("PayUWebView", "WebView error: ${error?.description}")
            val url = request.url?.toString().orEmpty()
            // When a main-frame load of the webhook fails, the payment result is checked at once,
            // without the delay used after a successful load.
            if (url.contains("/api/payu/webhook")) {
                activity.checkPaymentResult()
            }
        }
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean =
        PayUWebViewActivity.handleExternalUrl(activity, url)

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
        PayUWebViewActivity.handleExternalUrl(activity, request?.url?.toString())
}
