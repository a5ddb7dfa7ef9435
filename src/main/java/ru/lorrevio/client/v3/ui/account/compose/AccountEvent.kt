/*
 * Defines the closed set of user actions on the account screen. Plain taps are singleton objects,
 * and data classes carry the tapped photo, dating field or travel item.
 */
package ru.lorrevio.client.v3.ui.account.compose

import ru.lorrevio.client.model.api.graphql.account.DatingField

import unnamed.IPhotoWithCenter

sealed class AccountEvent {

    data object MambaVipClick : AccountEvent()

    data object CoinsClick : AccountEvent()

    data object SettingsClick : AccountEvent()

    data object AddPhotoClick : AccountEvent()

    data class PhotoClick(val state: IPhotoWithCenter) : AccountEvent()

    data class DatingFieldClick(val datingField: DatingField) : AccountEvent()

    data class TravelListItemClick(val travelItem: ComposeItem.Travel) : AccountEvent()
}
