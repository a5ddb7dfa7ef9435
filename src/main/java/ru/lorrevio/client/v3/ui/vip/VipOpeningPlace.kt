package ru.lorrevio.client.v3.ui.vip

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Where the VIP showcase was opened from; kept in the screen's arguments as a Parcelable.
 */
@Parcelize
enum class VipOpeningPlace : Parcelable {
    DIRECT,
    ADVERTISING,
    ADVANCED_FILTERS,
    INCOGNITO_FILTERS,
    VISITOR,
    DISLIKE_CANCEL,
    VOTES_LIMIT,
    STICKERS,
    HIDE_ONLINE,
    HIDE_AGE,
    FAVOURITE,
    STOP_CHAT_LIMIT,
    STOP_CHAT_VIP_OR_GIFT,
    CONTACTS_PROMO_TYPE_UNLIM
}
