/*
 * Copies WebView page-load progress (0 to 100) onto the activity's progress bar, which
 * PayUWebViewClient shows and hides.
 */
package app.payu.web

import android.webkit.WebChromeClient
import android.webkit.WebView
import com.dorvatec.sattamatka.ui.payu.PayUWebViewActivity

internal class PayUWebChromeClient(
    private val activity: PayUWebViewActivity,
) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        activity.progressBar.progress = newProgress
    }
}
