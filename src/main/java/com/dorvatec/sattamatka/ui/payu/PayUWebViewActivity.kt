/*
 * Runs a PayU checkout inside a WebView and returns the outcome to the calling activity. onCreate
 * reads the order from intent extras, rejects it when the key, transaction id or hash is blank,
 * and POSTs a URL-encoded form to the PayU payment endpoint. handleExternalUrl decides which URLs
 * the app consumes: callback paths start checkPaymentResult, and app-scheme payment links are
 * handed to other apps. checkPaymentResult reads the status from the loaded page with JavaScript
 * and passes it to JsResultCallback, while finishWithResult turns a status into the activity
 * result. The resultSent flag is shared by checkPaymentResult and onBackPressed so that only one
 * result path runs.
 */
package com.dorvatec.sattamatka.ui.payu

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.ComponentActivity
import java.net.URLEncoder
import app.payu.web.JsResultCallback
import app.payu.web.PayUWebChromeClient
import app.payu.web.PayUWebViewClient
import com.dorvatec.sattamatka.data.remote.dto.PayUCreateOrderResponse

/**
 * Client-side PayU WebView payment.
 * Receives merchant key + hash, builds the PayU form POST to secure.payu.in/_payment.
 * Relative surl/furl are resolved against the base URL.
 */
class PayUWebViewActivity : ComponentActivity() {

    /**
     * Assigned only after the required parameters pass validation; handleExternalUrl also uses it
     * to load fallback URLs.
     */
    lateinit var webView: WebView
    lateinit var progressBar: ProgressBar
    /**
     * Kept as a field so the result script and the back-press cancel intent can both use it; it
     * stays empty until onCreate reads the extras.
     */
    var txnId: String = ""
    /**
     * Set once either checkPaymentResult or the back-press cancel path has run; after that, both
     * skip their work.
     */
    var resultSent = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Absent extras become empty strings. Only the key, transaction id and hash are checked
        // below, so an empty amount or email is still posted.
        val key = intent.getStringExtra("merchant_key") ?: ""
        txnId = intent.getStringExtra("txn_id") ?: ""
        val amount = intent.getStringExtra("amount") ?: ""
        val productInfo = intent.getStringExtra("product_info") ?: ""
        val firstName = intent.getStringExtra("first_name") ?: ""
        val email = intent.getStringExtra("email") ?: ""
        val phone = intent.getStringExtra("phone") ?: ""
        val surl = intent.getStringExtra("surl") ?: ""
        val furl = intent.getStringExtra("furl") ?: ""
        val hash = intent.getStringExtra("hash") ?: ""
        val testMode = intent.getBooleanExtra("is_test_mode", false)

        // isBlank also rejects values made only of whitespace. Returning here leaves webView
        // uninitialised, which is why onDestroy checks it.
        if (key.isBlank() || txnId.isBlank() || hash.isBlank()) {
            Log.e("PayUWebView", "Missing required PayU params")
            Toast.makeText(this, "Payment configuration error", Toast.LENGTH_SHORT).show()
            setResult(RESULT_CANCELED)
            finish()
            return
        }

        val layout = FrameLayout(this)
        // The bar is a determinate strip 8 pixels tall with a maximum of 100, matching the 0–100
        // progress range that WebView reports.
        progressBar = ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal).apply {
            val lp = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 8)
            lp.topMargin = 0
            layoutParams = lp
            isIndeterminate = false
            max = 100
        }

        webView = WebView(this).apply {
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                loadsImagesAutomatically = true
                // Blocks plain-http subresources on https pages.
                mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                // Inside this block, settings is the same WebSettings, so the marker is appended
                // to the default user agent.
                userAgentString = settings.userAgentString + " PayUWebView"
            }
            webViewClient = PayUWebViewClient(this@PayUWebViewActivity)
            webChromeClient = PayUWebChromeClient(this@PayUWebViewActivity)
        }
        layout.addView(webView, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        ))
        // Added after the WebView so it draws on top of it along the top edge.
        layout.addView(progressBar)
        setContentView(layout)

        // A system property overrides the endpoint; otherwise testMode picks between the test host
        // and the live host.
        val payUUrl = System.getProperty("app.payuUrl") ?: if (testMode) "https://test.payu.in/_payment" else "https://secure.payu.in/_payment"
        val baseUrl = System.getProperty("app.baseUrl", "https://payments.example/").trimEnd('/')
        // The "http" prefix matches both http and https. An empty surl resolves to baseUrl itself.
        val resolvedSurl = if (surl.startsWith("http")) surl else "$baseUrl$surl"
        val resolvedFurl = if (furl.startsWith("http")) furl else "$baseUrl$furl"

        val postData = mapOf(
            "key" to key,
            "txnid" to txnId,
            "amount" to amount,
            "productinfo" to productInfo,
            "firstname" to firstName,
            "email" to email,
            "phone" to phone,
            "surl" to resolvedSurl,
            "furl" to resolvedFurl,
            "hash" to hash,
            "service_provider" to "payu_paisa"
        ).entries.joinToString("&") { (k, v) ->
            "${k}=${URLEncoder.encode(v, "UTF-8")}"
        }

        // postUrl issues a POST with this body. After encoding, the body is plain ASCII.
        webView.postUrl(payUUrl, postData.toByteArray())
    }

    /**
     * Reads the payment result from the loaded callback page via JavaScript.
     */
    fun checkPaymentResult() {
        // The flag is set before the script runs, so repeated callback loads evaluate it only once
        // and a later back press does not overwrite the result with a cancellation.
        if (resultSent) return
        resultSent = true
        // The script tries hidden inputs first, then window.payuResult, then the body text, and
        // falls back to the Kotlin-interpolated txnId. In the body-text check, "Payment
        // successful" yields success, while "unsuccessful" or any "fail" yields failure. Because
        // the script returns a string, the callback receives it JSON-quoted.
        webView.evaluateJavascript(
            """
            (function() {
                try {
                    // Method 1: Check hidden input fields (backend puts these in HTML)
                    var statusField = document.getElementById('payu_status') || document.querySelector('input[name="status"]');
                    var txnidField = document.getElementById('payu_txnid') || document.querySelector('input[name="txnid"]');
                    var mihpayidField = document.getElementById('payu_mihpayid') || document.querySelector('input[name="mihpayid"]');
                    
                    if (statusField && statusField.value) {
                        return JSON.stringify({
                            status: statusField.value,
                            txnid: txnidField ? txnidField.value : '$txnId',
                            mihpayid: mihpayidField ? mihpayidField.value : ''
                        });
                    }
                    
                    // Method 2: Check window.payuResult JS variable
                    if (window.payuResult) {
                        return JSON.stringify(window.payuResult);
                    }
                    
                    // Method 3: Check page body text for success/failure indication
                    var bodyText = document.body.innerText.toLowerCase();
                    var isSuccess = bodyText.indexOf('success') >= 0 && bodyText.indexOf('unsuccess') < 0 && bodyText.indexOf('fail') < 0;
                    return JSON.stringify({
                        status: isSuccess ? 'success' : 'failure',
                        txnid: '$txnId',
                        mihpayid: ''
                    });
                } catch(e) {
                    return JSON.stringify({status: 'unknown', txnid: '$txnId', mihpayid: '', error: e.toString()});
                }
            })();
            """.trimIndent(),
            JsResultCallback(this)
        )
    }

    /**
     * The status is compared case-insensitively. Only "success" gives RESULT_OK; "failure",
     * "unknown" or anything else gives RESULT_CANCELED with the same three extras. This method
     * does not touch resultSent.
     */
    fun finishWithResult(status: String, txnId: String, mihPayId: String) {
        val resultIntent = Intent().apply {
            putExtra("status", status)
            putExtra("txn_id", txnId)
            putExtra("mihpayid", mihPayId)
        }
        setResult(if (status.equals("success", true)) RESULT_OK else RESULT_CANCELED, resultIntent)
        finish()
    }

    override fun onBackPressed() {
        // Back first steps through the WebView history; it leaves the activity only when there is
        // no page left to go back to.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            // The cancel intent carries no mihpayid and is set only if no result path has run yet.
            if (!resultSent) {
                resultSent = true
                val resultIntent = Intent().apply {
                    putExtra("status", "cancelled")
                    putExtra("txn_id", txnId)
                }
                setResult(RESULT_CANCELED, resultIntent)
            }
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // The WebView is not created when the activity finishes early on missing params
        if (::webView.isInitialized) webView.destroy()
        super.onDestroy()
    }

    companion object {
        /**
         * The checkout intent for one created order; every extra onCreate reads is set, a missing
         * value as an empty string.
         */
        fun createIntent(context: Context, order: PayUCreateOrderResponse): Intent =
            Intent(context, PayUWebViewActivity::class.java).apply {
                putExtra("merchant_key", order.merchantKey ?: "")
                putExtra("txn_id", order.txnId ?: "")
                putExtra("amount", order.amount ?: "")
                putExtra("product_info", order.productInfo ?: "")
                putExtra("first_name", order.firstName ?: "")
                putExtra("email", order.email ?: "")
                putExtra("phone", order.phone ?: "")
                putExtra("surl", order.sUrl ?: "")
                putExtra("furl", order.fUrl ?: "")
                putExtra("hash", order.hash ?: "")
                putExtra("is_test_mode", order.isTestMode)
            }

        /**
         * Returns true when the app consumes the URL and false for null or unrecognised URLs.
         */
        fun handleExternalUrl(activity: PayUWebViewActivity, url: String?): Boolean {
            url ?: return false
            // This is a substring match, so the paths can appear anywhere in the URL, including
            // its query.
            if (url.contains("/api/payu/webhook") || url.contains("/payu/callback")) {
                activity.checkPaymentResult()
                return true
            }
            if (url.startsWith("upi://") || url.startsWith("intent://") ||
                url.startsWith("phonepe://") || url.startsWith("paytm://") ||
                url.startsWith("gpay://") || url.startsWith("tez://")) {
                try {
                    val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    // Clearing component and selector, together with the browsable category, stops
                    // the parsed URI from naming a specific component, so only browsable
                    // activities can match.
                    intent.component = null
                    intent.selector = null
                    if (intent.resolveActivity(activity.packageManager) != null) {
                        activity.startActivity(intent)
                    } else {
                        val fallback = intent.getStringExtra("browser_fallback_url")
                        if (fallback != null) activity.webView.loadUrl(fallback)
                        else Toast.makeText(activity, "App not installed", Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    Log.e("PayUWebView", "Failed to handle intent URL: $url", e)
                    // On a parse or launch failure the URL is not consumed, so false is returned.
                    return false
                }
                return true
            }
            return false
        }
    }
}
