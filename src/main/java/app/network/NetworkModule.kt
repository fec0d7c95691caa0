/*
 * Builds the HTTP stack for injection. A single lenient Json instance serves both the auth error
 * interceptor and Retrofit's converter. Three qualified interceptors and a logger are chained into
 * one OkHttpClient with fixed timeouts, and that client backs the Retrofit that creates
 * ApiService.
 */
package app.network

import app.api.ApiService
import app.auth.AuthEventManager
import session.TokenManager
import dagger.Provides
import javax.inject.Qualifier
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.util.concurrent.TimeUnit

object NetworkModule {

    @Singleton
    @Provides
    fun provideApiService(retrofit: Retrofit): ApiService {
        return retrofit.create(ApiService::class.java)
    }

    /**
     * All three interceptor providers return the same Interceptor type, so each needs its own
     * qualifier for the client to receive the right one.
     */
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class AuthInterceptorQualifier

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class SecurityInterceptorQualifier

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class ClientIdInterceptorQualifier

    @Singleton
    @ClientIdInterceptorQualifier
    @Provides
    fun provideClientIdInterceptor(): Interceptor = ClientIdInterceptor()

    @Singleton
    @AuthInterceptorQualifier
    @Provides
    fun provideAuthInterceptor(tokenManager: TokenManager): Interceptor = AuthTokenInterceptor(tokenManager)

    @Singleton
    @SecurityInterceptorQualifier
    @Provides
    fun provideAuthErrorInterceptor(
        tokenManager: TokenManager,
        authEventManager: AuthEventManager,
        json: Json,
    ): Interceptor = AuthErrorInterceptor(tokenManager, authEventManager, json)

    @Provides
    @Singleton
    fun provideJson(): kotlinx.serialization.json.Json = Json {
        // Unknown response fields are skipped instead of failing decoding, and lenient parsing
        // accepts JSON that is not strictly well formed.
        ignoreUnknownKeys = true
        isLenient = true
    }

    /**
     * At level NONE the logger records nothing.
     */
    @Provides
    @Singleton
    fun provideLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE }

    /**
     * No pins are configured for the backend host, so the default pinner checks nothing beyond the
     * platform's usual certificate validation.
     */
    @Provides
    @Singleton
    fun bindCertificatePinner(): CertificatePinner = CertificatePinner.DEFAULT

    @Provides
    @Singleton
    fun provideOkHttpClient(
        @ClientIdInterceptorQualifier clientIdInterceptor: Interceptor,
        @AuthInterceptorQualifier authInterceptor: Interceptor,
        @SecurityInterceptorQualifier securityInterceptor: Interceptor,
        certificatePinner: CertificatePinner,
    ): OkHttpClient {
        return OkHttpClient.Builder().apply {
            // OkHttp runs application interceptors in the order they are added for requests and in
            // reverse for responses. The client id and bearer token are therefore set before
            // logging sees the request, and the auth error interceptor inspects each response
            // after logging has passed it on. The logger is built by a direct call, so this client
            // holds its own instance rather than the injected one.
            addInterceptor(clientIdInterceptor)
            addInterceptor(authInterceptor)
            addInterceptor(securityInterceptor)
            addInterceptor(provideLoggingInterceptor())
            certificatePinner(certificatePinner)
            connectTimeout(30, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
            writeTimeout(30, TimeUnit.SECONDS)
        }.build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(
        client: OkHttpClient,
        json: kotlinx.serialization.json.Json,
    ): Retrofit {
        // The "app.baseUrl" system property overrides the default. Retrofit rejects a base URL
        // that does not end with "/".
        return Retrofit.Builder()
            .baseUrl(System.getProperty("app.baseUrl", "https://backend.example/"))
            .client(client)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()
    }
}
