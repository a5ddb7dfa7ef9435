package com.vk.auth.main

import com.vk.superapp.api.dto.auth.VkAuthProfileInfo

/** Opens the sign-up flow's screens; the screen host that shows the flow sets it on AuthLib. */
interface SignUpRouter {

    /** Goes on with signing up as the profile that [login] already belongs to. */
    fun continueWithExistingProfile(profileInfo: VkAuthProfileInfo, login: String, flowData: AuthFlowData)

    /** Goes on with the sign-up once the user accepted its agreement ([isRequired]: the server asked for it). */
    fun onSignUpAgreementAccepted(isRequired: Boolean)

    fun openUserAgreement()

    fun openPrivacyPolicy()
}
