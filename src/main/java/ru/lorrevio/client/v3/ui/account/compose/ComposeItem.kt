/*
 * A closed set of item kinds, each carrying the data for one block, so a when over ComposeItem can
 * cover every kind without an else branch.
 */
package ru.lorrevio.client.v3.ui.account.compose

import ru.lorrevio.client.model.api.graphql.account.DatingField

import ru.lorrevio.client.model.api.graphql.account.Country
import unnamed.PhotoState

sealed class ComposeItem {
    data class PayServiceStatus(val hasVip: Boolean, val coinBalance: Int) : ComposeItem()

    data class Travel(val visibleTravels: List<Country>, val totalTravels: Int) : ComposeItem()

    data object Promo : ComposeItem()

    /**
     * Any photo slot may be null, and morePhotoCount is kept separately from the morePhoto slot.
     */
    data class PhotoBlock(
        val mainPhoto: PhotoState?,
        val secondaryPhoto: PhotoState?,
        val morePhoto: PhotoState?,
        val morePhotoCount: Int
    ) : ComposeItem()

    data class DatingFieldItem(val datingField: DatingField) : ComposeItem()
}
