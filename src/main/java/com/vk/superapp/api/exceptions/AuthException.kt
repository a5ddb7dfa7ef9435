package com.vk.superapp.api.exceptions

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
}
