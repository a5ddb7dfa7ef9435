/*
 * Builds an Apollo GraphQL client on top of the shared OkHttp setup in BaseClientCreator. The
 * overrides supply the log tag, the GraphQL endpoint from EndpointRepository, a logging
 * interceptor, a request interceptor and the Gson instance. create() then puts the endpoint, the
 * built HTTP client and the DateTime scalar adapter into one ApolloClient.
 */
package ru.lorrevio.client.v2.network.api.apollo.client.creator

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.network.okHttpClient
import com.google.gson.Gson

import okhttp3.Interceptor

import ru.lorrevio.client.v2.network.api.BaseClientCreator
import ru.lorrevio.client.v2.network.api.apollo.client.interceptor.ApolloClientInterceptor
import ru.lorrevio.client.v2.network.api.apollo.client.interceptor.ApolloLoggingInterceptor
import ru.lorrevio.client.v2.network.api.apollo.serialization.DateTimeSerializer
import ru.lorrevio.client.v2.network.api.feature.ApiFeatureProvider
import ru.lorrevio.client.v2.network.api.feature.DeviceInfoProvider
import ru.lorrevio.client.v2.network.api.retrofit.client.provider.EndpointRepository

import unnamed.DateTimeScalar
import unnamed.GsonFactory

class ApolloClientCreator(
        private val apiFeatureProvider: ApiFeatureProvider,
        private val deviceInfoProvider: DeviceInfoProvider,
        private val endpointRepository: EndpointRepository
) : BaseClientCreator() {


    override fun getLogTag() = "MAMBA_GRAPH_QL"

    override fun getEndpoint() = endpointRepository.graphqlEndpoint

    override fun createLoggingInterceptor(): Interceptor {
        // The logLevel!! throws if the base class has left logLevel null.
        return ApolloLoggingInterceptor(logTag, logLevel!!)
    }

    override fun createRequestInterceptor(): Interceptor {
        return ApolloClientInterceptor(apiFeatureProvider, deviceInfoProvider, endpointRepository)
    }

    /**
     * Returns true unconditionally, so this client always asks the base class for the SSL check.
     */
    override fun needSSLCheck() = true

    override fun getGson(): Gson = GsonFactory().create()

    fun create() : ApolloClient {
        return ApolloClient
                .Builder()
                .serverUrl(endpoint)
                .httpExposeErrorBody(true)
                .okHttpClient(createHttpClient())
                .addCustomScalarAdapter(DateTimeScalar.dateTimeScalar, DateTimeSerializer())
                .build()
    }
}
