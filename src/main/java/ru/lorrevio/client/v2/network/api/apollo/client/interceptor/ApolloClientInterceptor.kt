/*
 * Gives GraphQL requests the same request interception that Api6ClientInterceptor applies.
 */
package ru.lorrevio.client.v2.network.api.apollo.client.interceptor

import ru.lorrevio.client.v2.network.api.feature.ApiFeatureProvider
import ru.lorrevio.client.v2.network.api.feature.DeviceInfoProvider
import ru.lorrevio.client.v2.network.api.retrofit.client.interceptor.Api6ClientInterceptor
import ru.lorrevio.client.v2.network.api.retrofit.client.provider.EndpointRepository

/**
 * Adds no behaviour of its own. The three dependencies go straight to the parent.
 */
class ApolloClientInterceptor(apiFeatureProvider: ApiFeatureProvider,
                              deviceInfoProvider: DeviceInfoProvider,
                              endpointRepository: EndpointRepository
) : Api6ClientInterceptor(apiFeatureProvider, deviceInfoProvider, endpointRepository)
