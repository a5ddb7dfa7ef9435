/*
 * Parcelable keys for list entries of five kinds. Data classes and data objects give value
 * equality, so keys of the same kind and id are equal.
 */
package ru.lorrevio.client.v3.mvp.event.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

sealed class ItemKey : Parcelable {

    @Parcelize
    data class Event(val id: String): ItemKey(), Parcelable

    @Parcelize
    data class Promo(val promoId: UUID): ItemKey(), Parcelable

    @Parcelize
    data class Ad(val id: Int): ItemKey(), Parcelable

    @Parcelize
    data object OpenAllProfiles: ItemKey(), Parcelable

    @Parcelize
    data object LoadingMore: ItemKey(), Parcelable
}
