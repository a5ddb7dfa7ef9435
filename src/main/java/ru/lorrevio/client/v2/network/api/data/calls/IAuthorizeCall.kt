package ru.lorrevio.client.v2.network.api.data.calls

import ru.lorrevio.client.v2.network.api.data.IApiData

/**
 * The data that AuthorizeCallResponse carries.
 */
interface IAuthorizeCall : IApiData {
    val payload: String
}
