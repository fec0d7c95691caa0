package app.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Runs first on every request and tags it with the kind of client that sends it, the same platform
 * value the FCM registration sends.
 */
class ClientIdInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header(HEADER, CLIENT_ID).build())

    private companion object {
        const val HEADER = "X-Client-Id"
        const val CLIENT_ID = "ANDROID"
    }
}
