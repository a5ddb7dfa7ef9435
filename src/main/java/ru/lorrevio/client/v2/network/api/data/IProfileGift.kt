/*
 * A gift to profileIdTo with text, type, author Profile and a hidden-author flag; formatIds maps
 * String keys to GiftFormat, and getClosestToSizePngGiftUrl returns a URL for a requested size, or
 * null.
 */
package ru.lorrevio.client.v2.network.api.data

import ru.lorrevio.client.model.api.v6.Profile
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.gifts.GiftFormat

/**
 * The data that GiftResponse carries.
 */
interface IProfileGift : IApiData {
    val id: Int

    val profileIdTo: Int

    val text: String

    val type: String

    val authorProfile: Profile

    val isAuthorHidden: Boolean

    val formatIds: Map<String, GiftFormat>

    fun getClosestToSizePngGiftUrl(size: Int): String?
}
