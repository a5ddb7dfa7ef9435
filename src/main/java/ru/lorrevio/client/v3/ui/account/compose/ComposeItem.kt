package ru.lorrevio.client.v3.ui.account.compose

import ru.lorrevio.client.model.api.graphql.account.DatingField

import unnamed.i84
import unnamed.xuc

internal sealed class ComposeItem {
    data class PayServiceStatus(val hasVip: Boolean, val coinBalance: Int) : ComposeItem()

    data class Travel(val visibleTravels: List<i84>, val totalTravels: Int) : ComposeItem()

    data object Promo : ComposeItem()

    /**
     * Holds at most three photos. morePhotoCount is passed in, not counted from these slots.
     */
    data class PhotoBlock(
        val mainPhoto: xuc?,
        val secondaryPhoto: xuc?,
        val morePhoto: xuc?,
        val morePhotoCount: Int
    ) : ComposeItem()

    data class DatingFieldItem(val datingField: DatingField) : ComposeItem()
}
