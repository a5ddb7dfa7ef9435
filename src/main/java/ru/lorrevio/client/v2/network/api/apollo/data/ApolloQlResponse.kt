/*
 * Wraps an Apollo response of any operation type so it can pass where an IResponse is expected.
 */
package ru.lorrevio.client.v2.network.api.apollo.data

import com.apollographql.apollo.api.ApolloResponse

import ru.lorrevio.client.v2.network.api.data.IResponse

data class ApolloQlResponse(val response: ApolloResponse<*>) : IResponse
