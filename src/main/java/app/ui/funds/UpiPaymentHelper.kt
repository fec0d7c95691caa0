package app.ui.funds

import android.content.Intent
import android.net.Uri
import java.util.Locale

/** Builds the UPI payment link (upi://pay) that UPI apps open, and the transaction ids in it. */
object UpiPaymentHelper {

    /** A transaction reference unique per attempt: "UPI" and the current time in milliseconds. */
    fun generateTxnId(): String = "UPI" + System.currentTimeMillis()

    /** The upi://pay link for [amount] to [upiId], with [txnId] as the transaction reference. */
    fun buildUpiUri(amount: Double, upiId: String, payeeName: String, txnId: String): Uri =
        Uri.Builder().scheme("upi").authority("pay")
            .appendQueryParameter("pa", upiId)
            .appendQueryParameter("pn", payeeName)
            .appendQueryParameter("tr", txnId)
            .appendQueryParameter("tn", "Wallet deposit")
            .appendQueryParameter("am", String.format(Locale.US, "%.2f", amount))
            .appendQueryParameter("cu", "INR")
            .build()

    /** The intent that opens the link, in [packageName] when given; fails for a blank UPI id. */
    fun buildUpiIntent(amount: Double, upiId: String, payeeName: String, txnId: String, packageName: String?): Result<Intent> =
        runCatching {
            require(upiId.isNotBlank()) { "No UPI id to pay to" }
            Intent(Intent.ACTION_VIEW, buildUpiUri(amount, upiId, payeeName, txnId)).apply {
                if (!packageName.isNullOrBlank()) setPackage(packageName)
            }
        }
}
