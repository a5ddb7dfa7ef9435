/*
 * Hosts the sign-in kit's fragments in the content view and registers itself with AuthLib as both
 * routers and as a callback, from onCreate until onDestroy. The first screen is the saved-account
 * exchange list when the device has exchange users, and the method chooser otherwise. Later
 * screens for sign-up and the passkey check go on the back stack. Completed sign-ins reach the
 * credentials saver, whose state is kept across recreation and which also gets activity results.
 * Results leave through setResult under the companion's keys.
 */
package com.vk.auth

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.vk.auth.api.models.AuthResult
import com.vk.auth.init.exchange2.ExchangeLoginFragment2
import com.vk.auth.init.welcome.ChooseAuthMethodFragment
import com.vk.auth.internal.AuthLibBridge
import com.vk.auth.main.AuthCallback
import com.vk.auth.main.AuthFlowData
import com.vk.auth.main.AuthLib
import com.vk.auth.main.AuthRouter
import com.vk.auth.main.SignUpData
import com.vk.auth.main.SignUpRouter
import com.vk.auth.oauth.VkOAuthService
import com.vk.auth.passkey.PasskeyCheckFragment
import com.vk.auth.passkey.PasskeyCheckInfo
import com.vk.auth.restore.RestoreReason
import com.vk.auth.screendata.MultiAccountData
import com.vk.auth.signupagreement.SignUpAgreementFragment
import com.vk.auth.signupagreement.SignUpAgreementInfo
import com.vk.auth.verification.otp.method_selector.data.VerificationMethodTypes
import com.vk.superapp.api.dto.auth.VkAuthProfileInfo
import com.vk.superapp.core.utils.VKCLogger

/**
 * The sign-in kit's screen host: while shown it is AuthLib's router and sign-up router, shows the kit's
 * screens one over another, and ends with the sign-in's result once its credentials are saved.
 * Routes to screens that the build lacks are logged and go nowhere.
 */
open class DefaultAuthActivity : AppCompatActivity(), AuthRouter, SignUpRouter {

    /**
     * Made with the activity; its state is saved in onSaveInstanceState and restored in onCreate,
     * and it is handed every activity result.
     */
    private val credentialsSaver = CredentialsActivitySaverDelegate(this)

    /** A screen's completed sign-in goes through saving its credentials before the activity ends with it. */
    private val authCallback = object : AuthCallback {
        override fun onAuth(authResult: AuthResult) {
            credentialsSaver.saveCredentials(authResult)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The bridge and both routers are set before super.onCreate, which recreates saved
        // fragments, because their presenters read the routers from AuthLib, whose getters throw
        // while none is set.
        AuthLibBridge.init(this)
        AuthLib.setRouter(this)
        AuthLib.setSignUpRouter(this)
        super.onCreate(savedInstanceState)
        AuthLib.addCallback(authCallback)
        credentialsSaver.restoreState(savedInstanceState)
        // Only a fresh start opens the first screen; after recreation the fragment manager has
        // already restored the last one shown.
        if (savedInstanceState == null) {
            openFirstScreen()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        credentialsSaver.saveState(outState)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The saver gets every result after the base handling, whatever its request code.
        credentialsSaver.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the callback stops a destroyed activity from hearing later sign-ins.
        AuthLib.removeCallback(authCallback)
        // A recreated host sets itself again in onCreate.
        AuthLib.setRouter(null)
        AuthLib.setSignUpRouter(null)
    }

    /** The saved accounts to sign in again with, when the device has any; else the start screen. */
    private fun openFirstScreen() {
        val exchangeUsers = AuthLibBridge.exchangeUsers()
        if (exchangeUsers.isNotEmpty()) {
            // Only the user ids go into the screen's arguments; the exchange tokens stay with
            // AuthLibBridge, where the screen's presenter looks them up.
            val multiAccountData = MultiAccountData(exchangeUsers.map { it.user.userId })
            show(ExchangeLoginFragment2().apply { arguments = ExchangeLoginFragment2.createArgs(multiAccountData, false) }, false)
        } else {
            show(ChooseAuthMethodFragment(), false)
        }
    }

    /**
     * Replaces whatever fills the content view. With addToBackStack, back returns to the replaced
     * screen; without it, no entry is made, so back from the first screen closes the activity.
     */
    private fun show(fragment: Fragment, addToBackStack: Boolean) {
        val transaction = supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, fragment)
        if (addToBackStack) {
            transaction.addToBackStack(null)
        }
        transaction.commit()
    }

    /** The sign-in's result goes back to the starter. */
    fun onAuth(authResult: AuthResult) {
        // The starter reads the result under KEY_AUTH_RESULT; this is not the callback's onAuth.
        setResult(RESULT_OK, Intent().putExtra(KEY_AUTH_RESULT, authResult))
        finish()
    }

    fun onSignUp(userId: Long, signUpData: SignUpData) {
        // A finished sign-up returns the new id and its data under KEY_USER_ID and
        // KEY_SIGN_UP_DATA instead of a sign-in result.
        setResult(RESULT_OK, Intent().putExtra(KEY_USER_ID, userId).putExtra(KEY_SIGN_UP_DATA, signUpData))
        finish()
    }

    /** Called once saving the credentials is over, before or after the result goes out. */
    open fun onCredentialsProcessed() {
        // Subclasses may override this to act after saving; the base only logs.
        VKCLogger.log("$LOG_TAG credentials processed")
    }

    override fun openSignUp() {
        show(SignUpAgreementFragment().apply {
            arguments = SignUpAgreementFragment.createArguments(SignUpAgreementInfo(isRequired = true, isAccountExisting = false))
        }, true)
    }

    override fun openRestore(reason: RestoreReason) {
        // Routes without a screen here only log, so the current screen stays and nothing is added
        // to the back stack.
        VKCLogger.log("$LOG_TAG no restore screen in the build: $reason")
    }

    override fun openLoginScreen(openLogoutForm: Boolean, isExchangingUser: Boolean) {
        VKCLogger.log("$LOG_TAG no login screen in the build")
    }

    override fun openOAuth(service: VkOAuthService) {
        VKCLogger.log("$LOG_TAG no sign-in with $service in the build")
    }

    override fun openVerificationMethod(type: VerificationMethodTypes, sid: String, login: String) {
        VKCLogger.log("$LOG_TAG no verification screen for $type in the build")
    }

    override fun openPasskeyCheck(checkInfo: PasskeyCheckInfo) {
        // The passkey check goes on the back stack, so back returns to the screen that asked for
        // it.
        show(PasskeyCheckFragment().apply { arguments = PasskeyCheckFragment.createArgs(checkInfo) }, true)
    }

    override fun continueWithExistingProfile(profileInfo: VkAuthProfileInfo, login: String, flowData: AuthFlowData) {
        VKCLogger.log("$LOG_TAG no existing-profile sign-in screen in the build")
    }

    override fun onSignUpAgreementAccepted(isRequired: Boolean) {
        VKCLogger.log("$LOG_TAG no sign-up step after the agreement in the build")
    }

    override fun openUserAgreement() {
        VKCLogger.log("$LOG_TAG no user agreement link in the build")
    }

    override fun openPrivacyPolicy() {
        VKCLogger.log("$LOG_TAG no privacy policy link in the build")
    }

    companion object {
        private const val LOG_TAG = "[DefaultAuthActivity]"
        const val KEY_AUTH_RESULT = "authResult"
        const val KEY_USER_ID = "userId"
        const val KEY_SIGN_UP_DATA = "signUpData"
    }
}
