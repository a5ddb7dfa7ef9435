package com.vk.auth.modal.base

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.SelectableUser

/**
 * What the modal sign-in confirmation shows of a sign-in that waits for the user's consent: the service and
 * device that ask, where the request comes from, the accounts to sign in with and the request's token; the
 * address of the terms of the service that asks, and the id of the sign-in session that the stat events name.
 * The sheet takes it in its arguments.
 */
@Parcelize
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
    val termsUrl: String? = null,
    val sessionId: String? = null,
) : Parcelable {

    /**
     * The service outside VK that asks for the sign-in, the data of the account that it asks for, and the
     * address of its privacy policy.
     */
    @Parcelize
    data class ConsentScreenInfo(val appId: Long, val scopes: List<Scope>, val policyUrl: String? = null) : Parcelable {

        @Parcelize
        data class Scope(val title: String) : Parcelable
    }
}
