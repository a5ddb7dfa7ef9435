/*
 * Single callback that receives the ISticker on a click.
 */
package ru.lorrevio.client.v3.ui.chat.sticker

import ru.lorrevio.client.model.api.ISticker

interface StickerClickListener {
    fun onStickerClick(sticker: ISticker)
}
