package ru.lorrevio.client.v2.network.api.data

import ru.lorrevio.client.v2.network.api.retrofit.response.v6.gifts.GiftResponse

/**
 * The data that GiftsResponse carries.
 */
interface IProfileGifts : IApiData {
    val gifts: List<GiftResponse>
}
