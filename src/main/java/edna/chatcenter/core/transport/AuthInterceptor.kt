package edna.chatcenter.core.transport

import okhttp3.Interceptor
import okhttp3.Response

/** Adds the authorization headers to each request of the SDK's HTTP client. */
class AuthInterceptor(private val authHeadersProvider: AuthHeadersProvider) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        authHeadersProvider.getAuthHeaders().forEach { (name, value) -> request.header(name, value) }
        return chain.proceed(request.build())
    }
}
