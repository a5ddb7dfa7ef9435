/*
 * Gives each gift id a background drawable that stays the same for that id while this selector
 * instance lives. The first request for an id takes the next colour in a pink, yellow, purple
 * cycle and stores it in the map, and later requests reuse the stored colour.
 */
package ru.lorrevio.client.v2.view.stream

import androidx.annotation.DrawableRes
import ru.mail.love.R

/**
 * Предназначается для того чтобы определять бэкграунт подарка для каждого конкретного подарка
 */
class GiftBackgroundSelector {

    enum class GiftBackgroundType {
        PINK, YELLOW, PURPLE
    }

    private val backgroundByGiftId = LinkedHashMap<Int, GiftBackgroundType>()
    private var rotationIndex: Int = 0

    @DrawableRes
    fun backgroundResFor(giftType: GiftBackgroundType): Int {
        return when (giftType) {
            GiftBackgroundType.PINK -> R.drawable.stream_gift_comment_background_pink
            GiftBackgroundType.YELLOW -> R.drawable.stream_gift_comment_background_yellow
            GiftBackgroundType.PURPLE -> R.drawable.stream_gift_comment_background_purple
        }
    }

    fun nextType(): GiftBackgroundType {
        val types = GiftBackgroundType.values()
        // The modulo wraps the counter, so the fourth call gives index 3 % 3 = 0, which is PINK
        // again.
        val type = types[rotationIndex % types.size]
        rotationIndex++
        return type
    }

    @DrawableRes
    fun backgroundResForGift(giftId: Int): Int {
        var bgType: GiftBackgroundType? = backgroundByGiftId[giftId]
        if (bgType == null) {
            bgType = nextType()
            backgroundByGiftId[giftId] = bgType
        }
        return backgroundResFor(bgType)
    }
}
