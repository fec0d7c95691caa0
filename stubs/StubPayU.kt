// Stand-in for the PayU checkout page (the app's "app.payuUrl" setting points at it) and the backend's PayU callback page.
package stubs

import com.sun.net.httpserver.HttpExchange
import java.net.URLEncoder

private fun enc(v: String) = URLEncoder.encode(v, Charsets.UTF_8)

/**
 * POST payu/_payment with the checkout form: no payment is taken, so the payer goes on to the failure URL, unless a
 * test has put the order's txnid in [StubState.payuPaid]; then to the success URL.
 */
internal fun payuCheckout(exchange: HttpExchange, state: StubState) {
    val form = urlFields(exchange.requestBody.readBytes().toString(Charsets.UTF_8))
    val txnId = form["txnid"].orEmpty()
    val paid = synchronized(state) { txnId in state.payuPaid }
    val target = (if (paid) form["surl"] else form["furl"]).orEmpty()
    val status = if (paid) "success" else "failure"
    val next = target.replace(Regex("([?&])status=[^&]*"), "$1status=$status") + "&txnid=${enc(txnId)}&mihpayid=${enc(if (paid) "STUB$txnId" else "")}"
    exchange.responseHeaders.add("Location", next)
    exchange.sendResponseHeaders(303, -1)
}

/** GET api/payu/webhook: the page the checkout ends on, with the result in the hidden inputs the app reads. */
internal fun payuCallbackPage(exchange: HttpExchange) {
    val query = urlFields(exchange.requestURI.rawQuery.orEmpty())
    fun input(id: String, key: String) = "<input type=\"hidden\" id=\"$id\" value=\"${query[key].orEmpty().replace("\"", "")}\">"
    val html = "<html><body>Payment ${query["status"].orEmpty()}" +
        input("payu_status", "status") + input("payu_txnid", "txnid") + input("payu_mihpayid", "mihpayid") + "</body></html>"
    val bytes = html.toByteArray(Charsets.UTF_8)
    exchange.responseHeaders.add("Content-Type", "text/html; charset=utf-8")
    exchange.sendResponseHeaders(200, bytes.size.toLong())
    exchange.responseBody.use { it.write(bytes) }
}
