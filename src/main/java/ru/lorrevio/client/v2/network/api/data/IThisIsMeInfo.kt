package ru.lorrevio.client.v2.network.api.data

import ru.lorrevio.client.v2.network.api.retrofit.response.v6.SharingUrl

/**
 * The data that GetThisIsMeInfo carries.
 */
interface IThisIsMeInfo : IApiData {
    val imageString: String?

    val urls: List<SharingUrl>?
}
