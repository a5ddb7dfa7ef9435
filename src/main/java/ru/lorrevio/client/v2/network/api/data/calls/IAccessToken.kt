package ru.lorrevio.client.v2.network.api.data.calls

import ru.lorrevio.client.v2.network.api.data.IApiData

/**
 * The data that CallAccessTokenResponse carries.
 */
interface IAccessToken : IApiData {
    val accessToken: String

    val endpoint: String?
}
