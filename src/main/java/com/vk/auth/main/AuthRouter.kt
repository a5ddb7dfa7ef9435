package com.vk.auth.main

import com.vk.auth.oauth.VkOAuthService
import com.vk.auth.passkey.PasskeyCheckInfo
import com.vk.auth.restore.RestoreReason
import com.vk.auth.verification.otp.method_selector.data.VerificationMethodTypes

/** Opens the sign-in kit's screens; the screen host that shows the sign-in flow sets it on AuthLib. */
interface AuthRouter {

    fun openRestore(reason: RestoreReason)

    /** Opens signing in with a login; [isExchangingUser]: to add an account beside the signed-in ones. */
    fun openLoginScreen(openLogoutForm: Boolean, isExchangingUser: Boolean)

    fun openSignUp()

    /** Opens signing in with an account of [service]. */
    fun openOAuth(service: VkOAuthService)

    /** Opens confirming the sign-in of [login] in the flow [sid] by the method [type]. */
    fun openVerificationMethod(type: VerificationMethodTypes, sid: String, login: String)

    /** Opens confirming the sign-in with a passkey. */
    fun openPasskeyCheck(checkInfo: PasskeyCheckInfo)
}
