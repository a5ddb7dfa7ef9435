/*
 * Wraps a GiftFragment as an IGift. id is converted on each read. imageUrl and senderProfile are
 * built lazily, once each. message is a var that starts with the fragment's text, so setting it
 * changes only this adapter's field.
 */
package ru.lorrevio.client.v2.network.api.apollo.response.adapter.gifts

import ru.lorrevio.client.model.api.graphql.IProfile
import ru.lorrevio.client.model.api.graphql.gifts.IGift

import unnamed.GiftFormatsFragment
import unnamed.GiftFragment

/**
 * Обоертка для gift
 */
class GiftAdapter(
    private val gift: GiftFragment,
    private val giftFormats: GiftFormatsFragment
) : IGift {

    override val id: Int
        get() = gift.id.toInt()

    override val imageUrl: String? by lazy {
        GiftImageAdapter(gift.giftImageFragment, giftFormats).url
    }

    override var message: String = gift.message

    override val senderProfile: IProfile? by lazy {
        gift.sender?.let { GiftSenderProfileAdapter(it) }
    }
}
