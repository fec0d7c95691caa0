// Stand-in for the app's backend: serves the REST API of app/app/api/ApiService.kt from memory, on loopback.
package stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * The running stand-in: [baseUrl] is what the app's Retrofit base URL is set to, [state] holds the data (tests may
 * read it and use its admin calls: credit, approveFundRequest, declareResult ...), [stop] frees the port.
 */
class StubBackend private constructor(private val server: HttpServer, val state: StubState) {
    val baseUrl: String = "http://127.0.0.1:${server.address.port}/"

    fun stop() = server.stop(0)

    companion object {
        /** Starts on 127.0.0.1:[port] (0 = any free port). */
        @JvmStatic
        fun start(port: Int): StubBackend {
            val state = StubState()
            val routes = routes(state)
            val server = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
            server.createContext("/") { exchange -> exchange.use { serve(it, state, routes) } }
            server.createContext("/payu/_payment") { exchange -> exchange.use { payuCheckout(it, state) } }
            server.createContext("/api/payu/webhook") { exchange -> exchange.use { payuCallbackPage(it) } }
            server.start()
            return StubBackend(server, state)
        }
    }
}

/** `main [port]`: starts the stand-in and prints its base URL; it runs until the process is stopped. */
fun main(args: Array<String>) {
    val backend = StubBackend.start(args.firstOrNull()?.toIntOrNull() ?: 0)
    println(backend.baseUrl)
}

/** A request the backend turns down: an envelope with success=false, [code] as errorCode and optional [data]. */
class Refusal(val code: String, message: String, val status: Int = 200, val data: Any? = null) : RuntimeException(message)

internal fun refuse(code: String, message: String, data: Any? = null): Nothing = throw Refusal(code, message, 200, data)
internal fun bad(message: String): Nothing = throw Refusal("VALIDATION_ERROR", message, 400)

/** What a handler answers: the envelope's data and message. */
internal class Reply(val data: Any?, val message: String = "Success")

/** One endpoint: method, path relative to the base URL ({id} = a path parameter), public or not, handler. */
internal class Route(val method: String, path: String, val public: Boolean, val run: Call.() -> Reply) {
    val regex = Regex(path.replace("{id}", "([^/]+)"))
}

/** One request as a handler sees it. */
internal class Call(val s: StubState, private val user: User?, val params: List<String>, val query: Map<String, String>, val body: JsonObject) {
    val me: User get() = user ?: throw Refusal("UNAUTHORIZED", "Login required", 401)
    fun str(vararg keys: String) = body.str(*keys)
    fun num(vararg keys: String) = body.num(*keys)
    fun need(vararg keys: String): String = str(*keys)?.takeIf { it.isNotEmpty() } ?: bad("${keys[0]} is required")
    fun needNum(vararg keys: String): Double = num(*keys) ?: bad("${keys[0]} is required")
    fun needLong(vararg keys: String): Long = needNum(*keys).toLong()
    fun qInt(name: String, default: Int): Int = query[name]?.let { it.toIntOrNull() ?: bad("$name must be a number") } ?: default
    fun pathId(): Long = params[0].toLongOrNull() ?: bad("Bad id ${params[0]}")
    fun objects(key: String): List<JsonObject> =
        (body[key] as? JsonArray)?.map { it as? JsonObject ?: bad("$key must hold objects") } ?: bad("$key is required")
}

internal fun JsonObject.str(vararg keys: String): String? =
    keys.firstNotNullOfOrNull { k -> (this[k] as? JsonPrimitive)?.takeUnless { it is JsonNull }?.content?.trim() }

internal fun JsonObject.num(vararg keys: String): Double? = str(*keys)?.let { it.toDoubleOrNull() ?: bad("${keys[0]} must be a number") }

/** Kotlin values (maps, lists, strings, numbers, booleans, null) to JSON. */
internal fun js(v: Any?): JsonElement = when (v) {
    null -> JsonNull
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Map<*, *> -> JsonObject(v.entries.associate { (k, x) -> k.toString() to js(x) })
    is Iterable<*> -> JsonArray(v.map { js(it) })
    else -> JsonPrimitive(v.toString())
}

internal fun obj(vararg pairs: Pair<String, Any?>): Map<String, Any?> = linkedMapOf(*pairs)

/** The fields of a URL-encoded query or form body ("a=1&b=x%20y"). */
internal fun urlFields(text: String): Map<String, String> = text.split('&').filter { it.isNotEmpty() }.associate {
    val (k, v) = (it.split('=', limit = 2) + "").take(2).map { p -> URLDecoder.decode(p, Charsets.UTF_8) }
    k to v
}

private fun serve(exchange: HttpExchange, state: StubState, routes: List<Route>) {
    val uri = exchange.requestURI
    val query = urlFields(uri.rawQuery.orEmpty())
    val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
    val (status, json) = synchronized(state) {
        answer(state, routes, exchange.requestMethod, uri.rawPath.trim('/'), query, exchange.requestHeaders.getFirst("Authorization"), text)
    }
    if (synchronized(state) { uri.rawPath.trim('/') in state.lostAnswers }) return exchange.close()
    val bytes = json.toString().toByteArray(Charsets.UTF_8)
    exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
    exchange.sendResponseHeaders(status, bytes.size.toLong())
    exchange.responseBody.use { it.write(bytes) }
}

/** The envelope ApiEnvelope<T>{success, message, errorCode, data, serverTimeIST} for one request. */
internal fun answer(
    s: StubState, routes: List<Route>, method: String, path: String, query: Map<String, String>, auth: String?, text: String,
): Pair<Int, JsonElement> {
    fun envelope(ok: Boolean, message: String, data: Any?, code: String?) =
        js(obj("success" to ok, "message" to message, "errorCode" to code, "data" to data, "serverTimeIST" to stamp(s.now())))
    return try {
        val matching = routes.filter { it.regex.matches(path) }
        if (matching.isEmpty()) throw Refusal("NOT_FOUND", "No endpoint /$path", 404)
        val route = matching.firstOrNull { it.method == method } ?: throw Refusal("METHOD_NOT_ALLOWED", "$method not allowed on /$path", 405)
        val token = auth?.removePrefix("Bearer")?.trim()?.takeIf { it.isNotEmpty() }
        val user = token?.let { s.tokens[it] }?.let { s.users[it] }
        if (!route.public && user == null) {
            throw if (token == null) Refusal("UNAUTHORIZED", "Login required", 401)
            else Refusal("TOKEN_EXPIRED", "Session expired. Please login again.", 401)
        }
        s.tick()
        val body = if (text.isBlank()) JsonObject(emptyMap()) else Json.parseToJsonElement(text) as? JsonObject ?: bad("Body must be a JSON object")
        val reply = route.run(Call(s, user, route.regex.matchEntire(path)!!.groupValues.drop(1), query, body))
        200 to envelope(true, reply.message, reply.data, null)
    } catch (r: Refusal) {
        r.status to envelope(false, r.message ?: r.code, r.data, r.code)
    } catch (e: SerializationException) {
        400 to envelope(false, "Malformed JSON: ${e.message}", null, "VALIDATION_ERROR")
    } catch (e: RuntimeException) {
        500 to envelope(false, "Internal error: $e", null, "INTERNAL_ERROR")
    }
}
