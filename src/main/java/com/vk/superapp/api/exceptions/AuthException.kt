package com.vk.superapp.api.exceptions

import androidx.annotation.StringRes
import com.vk.superapp.api.dto.auth.VkAuthCredentials
import com.vk.superapp.core.api.models.SignUpField
import com.vk.superapp.core.api.models.SignUpIncompleteFieldsModel

/** A sign-in answer that the flow must handle rather than a token. */
open class AuthException(message: String? = null) : Exception(message) {

    /** The account must be signed up first, with these fields. */
    class NeedSignUpException(
        val signUpFields: List<SignUpField>,
        val sid: String,
        val signUpIncompleteFieldsModel: SignUpIncompleteFieldsModel?,
        val isForceSignUp: Boolean,
        val isSignUpAgreementRequired: Boolean,
        val isAccountExisting: Boolean,
    ) : AuthException()

    /** The account is deactivated; [accessToken] still signs it in to restore it, with [authCredentials] where known. */
    class DeactivatedUserException(
        val accessToken: String,
        val authCredentials: VkAuthCredentials?,
    ) : AuthException()

    /** The account is banned. */
    class BannedUserException : AuthException()

    /**
     * A silent sign-in's token could not be exchanged for an access token; [titleRes] heads the message, and
     * [shouldFinish] tells whether the sign-in screen closes.
     */
    class ExchangeSilentTokenException(
        message: String?,
        cause: Throwable?,
        @StringRes val titleRes: Int,
        val shouldFinish: Boolean,
    ) : AuthException(message) {
        init {
            initCause(cause)
        }
    }

    /** A silent sign-in gave only a partial token: the account's password must extend it. */
    class PartialTokenException : AuthException()

    /** The account's password must be checked before it signs in; [hash] names the check. */
    class PasswordValidationRequiredException(val hash: String) : AuthException()
}
