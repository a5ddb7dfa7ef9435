/*
 * Actions a chat screen handles from its message rows, from paging and long presses to ratings and
 * to gift, sticker, stream and photo taps. Each call carries only the data its action needs.
 */
package ru.lorrevio.client.v3.ui.chat.adapter

import ru.lorrevio.client.core_module.entities.chat.Message
import ru.lorrevio.client.model.api.IAttachedPhoto

interface MessageClickListener {
    fun loadMore()

    fun changeIncognitoAccess(approveAccess: Boolean)

    fun onLongMessageClick(message: Message)

    fun onSupportRate(rate: Int)

    fun onStickerClick()

    fun onGiftBackClick()

    fun onFillProfileClick()

    fun onOpenPrivateStream(streamId: Int)

    fun onOpenPhotos(photos: List<IAttachedPhoto>, photoIndex: Int)

    fun onLoadPhotosClick()
}
