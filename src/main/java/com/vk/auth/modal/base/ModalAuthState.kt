package com.vk.auth.modal.base

import unnamed.SelectableUser

/** What the modal sign-in confirmation shows: the request, a request to the server on its way, or its failure. */
abstract class ModalAuthState {

    data class Content(
        val currentUser: SelectableUser?,
        val allUsers: List<SelectableUser>,
        val token: String,
        val authInfoCells: List<InfoCell>,
        val ref: String,
        val ipAddress: String,
        val authAppTrackCode: String?,
        val qrLang: String?,
        val adsOptionsInfo: Long?,
        val isMessage: Boolean,
    ) : ModalAuthState() {

        /** The rows of the request: the service, the device, the place and the data asked for. */
        fun scopes(): List<InfoCell> = authInfoCells

        /** The name of the account that signs in, where one is picked. */
        fun userName(): String? = currentUser?.data?.name

        fun phone(): String? = currentUser?.data?.phone

        fun avatarUrl(): String? = currentUser?.data?.avatar

        /** The domain of the service that asks, from its domain row, where the request has one. */
        fun domain(): String? = authInfoCells.filterIsInstance<InfoCell.InfoDomainCell>().firstOrNull()?.domain
    }

    object Loading : ModalAuthState()

    object Error : ModalAuthState()
}
