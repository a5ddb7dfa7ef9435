/*
 * Starts a web based social login by sending the onboarding activity to its webview login screen
 * for the stored OAuth vendor. initClient and updateOauthVendor must both have run first;
 * otherwise authenticate logs an error or returns without acting.
 */
package ru.lorrevio.client.v2.domain.auth

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import java.lang.ref.WeakReference
import ru.lorrevio.client.model.OauthVendor
import ru.lorrevio.client.v2.domain.social.AuthVendor
import ru.lorrevio.client.v2.utils.errorLog
import ru.lorrevio.client.v3.ui.common.MvpFragment
import ru.lorrevio.client.v3.ui.login.OnboardingActivity

class WebAuthenticator(callback: Authenticator.Callback,
                       override val socialVendor: AuthVendor) : Authenticator {

    private var fragmentRef: WeakReference<Fragment>? = null
    private val callbackRef: WeakReference<Authenticator.Callback> = WeakReference(callback)

    private var oauthVendor: OauthVendor? = null

    override fun initClient(fragment: MvpFragment) {
        if (fragmentRef?.get() == fragment) {
            return
        }
        fragmentRef = WeakReference(fragment)
    }

    override fun updateOauthVendor(_oauthVendor: OauthVendor) {
        oauthVendor = _oauthVendor
    }

    override fun authenticate() {
        val vendor = oauthVendor
        if (vendor == null) {
            errorLog(this@WebAuthenticator, "authenticate called before oathVendor instantiate")
            return
        }
        // Does nothing when the fragment is gone or its activity is not OnboardingActivity.
        val navigator = fragmentRef?.get()?.activity as? OnboardingActivity ?: return
        // Navigation happens only once the activity is at least STARTED; earlier calls are
        // silently ignored.
        if (navigator.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            navigator.navigationManager.gotoSocialAuthWebviewLogin(vendor)
            // After navigating, it asks for a vendor update and reports onCancel with null; the
            // web login result is not reported here.
            callbackRef.get()?.requestVendorUpdate()
            callbackRef.get()?.onCancel(null)
        }
    }

}
