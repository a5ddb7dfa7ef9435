package com.vk.auth.modal.base

import unnamed.SelectableUser

/**
 * What the modal sign-in confirmation shows of a sign-in that waits for the user's consent: the service and
 * device that ask, where the request comes from, the accounts to sign in with and the request's token.
 */
data class ModalAuthInfo(
    val token: String,
    val ref: String,
    val serviceName: String,
    val isVkService: Boolean,
    val authAppTrackCode: String?,
    val deviceName: String,
    val location: String,
    val city: String,
    val country: String,
    val ipAddress: String,
    val currentUser: SelectableUser?,
    val allUsers: List<SelectableUser>,
    val consentScreenInfo: ConsentScreenInfo?,
    val qrLang: String?,
    val isMessage: Boolean,
) {

    /** The service outside VK that asks for the sign-in, and the data of the account that it asks for. */
    data class ConsentScreenInfo(val appId: Long, val scopes: List<Scope>) {

        data class Scope(val title: String)
    }
}
