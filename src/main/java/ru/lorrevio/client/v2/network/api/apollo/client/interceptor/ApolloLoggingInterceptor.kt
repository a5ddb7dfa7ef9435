package ru.lorrevio.client.v2.network.api.apollo.client.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import unnamed.AppLog

/**
 * Logs the GraphQL client's HTTP exchanges under [tag] at [level], as the REST clients' logging
 * interceptor of `BaseClientCreator` does.
 */
class ApolloLoggingInterceptor(
    private val tag: String,
    level: HttpLoggingInterceptor.Level
) : Interceptor {

    private val logging = HttpLoggingInterceptor { message -> AppLog.d(tag, message) }.apply {
        setLevel(level)
    }

    override fun intercept(chain: Interceptor.Chain): Response = logging.intercept(chain)
}
