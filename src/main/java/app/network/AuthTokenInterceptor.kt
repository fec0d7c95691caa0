package app.network

import session.TokenManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthTokenInterceptor(
    private val tokenManager: TokenManager
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request: Request = chain.request()
        val path: String = request.url.encodedPath
        // Any path containing "/auth/" is sent without a token, including nested segments such as
        // "/v1/auth/login"; change-password acts on the signed-in user and keeps it.
        val isPublicAuthPath = path.contains("/auth/") && !path.endsWith("/change-password")

        if (isPublicAuthPath) {
            return chain.proceed(request)
        }

        // Blocks the calling thread until the stored token has been read.
        val token: String? = runBlocking {
            // Only the first emitted value is taken; runBlocking is used because intercept must
            // return synchronously on the OkHttp thread.
            tokenManager.token.first()
        }

        // A null token sends the request without an Authorization header rather than failing.
        token?.let {
            request = request.newBuilder()
                .header("Authorization", "Bearer $it")
                .build()
        }

        return chain.proceed(request)
    }
}
