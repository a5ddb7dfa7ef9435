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
    ) : ModalAuthState()

    object Loading : ModalAuthState()

    object Error : ModalAuthState()
}
