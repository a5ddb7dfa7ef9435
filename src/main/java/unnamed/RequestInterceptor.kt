/*
 * Gives the interceptor chain a freshly initialised exchange and proceeds with the unchanged
 * request; a chain that is not an InterceptorChain fails the cast.
 */
package unnamed

import okhttp3.m

object RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): m {
        val realChain = chain as InterceptorChain
        return realChain.copy(exchange = realChain.call.initExchange(realChain))
            .proceed(realChain.request)
    }
}
