/*
 * Parses the string that a WebView script evaluation returns into a status, a transaction id and a
 * mihpayid, then ends the activity through finishWithResult. If parsing fails, it still finishes
 * the activity, with status "unknown".
 */
package app.payu.web

import android.util.Log
import android.webkit.ValueCallback
import com.dorvatec.sattamatka.ui.payu.PayUWebViewActivity
import org.json.JSONObject

internal class JsResultCallback(
    private val activity: PayUWebViewActivity,
) : ValueCallback<String?> {

    override fun onReceiveValue(value: String?) {
        try {
            // value is a JSON-encoded string (double-quoted string containing JSON)
            val jsonStr = value?.trim('"')?.replace("\\\"", "\"") ?: ""
            val json = JSONObject(jsonStr)
            val status = json.optString("status", "unknown")
            // A missing or blank txnid falls back to the activity's own txnId.
            val txnId = json.optString("txnid", activity.txnId).ifBlank { activity.txnId }
            val payuId = json.optString("mihpayid", "")
            activity.finishWithResult(status, txnId, payuId)
        } catch (e: Exception) {
            Log.e("PayUWebView", "Failed to parse JS result", e)
            activity.finishWithResult("unknown", activity.txnId, "")
        }
    }
}
