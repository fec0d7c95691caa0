package app.util

/**
 * Reads the answer a UPI app returns. Apps differ in key spelling, so [extract] takes every
 * spelling to try; the status sets hold lower-case values as apps send them.
 */
object PaymentResponseParser {

    val successStatuses = setOf("success", "successful", "completed", "paid", "approved")
    val failureStatuses = setOf("failure", "failed", "declined", "rejected", "error")
    val cancelledStatuses = setOf("cancelled", "canceled", "cancel", "user_cancelled", "aborted")
    val submittedStatuses = setOf("submitted", "pending", "processing", "initiated")

    /** UPI response code "00" means the debit went through. */
    val successResponseCodes = setOf("00", "0")

    /**
     * The first non-blank value under any of [keys], looked up in the extras and then in the
     * "response" string ("key=value&key=value") that most UPI apps return.
     */
    fun extract(params: Map<String, String>, vararg keys: String): String? {
        for (key in keys) {
            params[key]?.takeIf { it.isNotBlank() }?.let { return it }
            params["uri_$key"]?.takeIf { it.isNotBlank() }?.let { return it }
        }
        val response = params["response"] ?: params["Response"] ?: return null
        val pairs = response.split('&').mapNotNull {
            val parts = it.split('=', limit = 2)
            if (parts.size == 2) parts[0].trim() to parts[1].trim() else null
        }.toMap()
        for (key in keys) {
            pairs[key]?.takeIf { it.isNotBlank() }?.let { return it }
        }
        return null
    }
}
