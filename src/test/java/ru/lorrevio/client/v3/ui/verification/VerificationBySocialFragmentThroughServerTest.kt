/*
 * Drives the verification screen to its social step by reporting a checked YANDEX password to the
 * screen's navigation view model. It then hands the step's view model an authorized Yandex token.
 * The backend's route for this token is replaced with one that always answers ok, and it is
 * installed before the activity starts. The test passes once the social success text appears
 * anywhere in the window.
 */
package ru.lorrevio.client.v3.ui.verification

import androidx.lifecycle.ViewModelProvider
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.Api
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.Reply
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.SignedInThroughServer.waitForText
import ru.lorrevio.client.core_module.verification.PasswordVerificationVendor
import ru.lorrevio.client.v2.domain.social.AuthVendor
import ru.lorrevio.client.v3.mvp.verification.model.VerificationNavigationViewModel
import ru.lorrevio.client.v3.ui.socialauth.SocialAuthResult

/**
 * The verification by Yandex in the verification screen: the token that Yandex's sign-in hands on, which the stand-in
 * accepts, shows the social verification's success notice.
 */
@RunWith(RobolectricTestRunner::class)
class VerificationBySocialFragmentThroughServerTest {

    /**
     * Each test instance gets its own backend, and stopServer stops it after the test.
     */
    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun anAcceptedTokenShowsTheSuccessNotice() {
        val component = signIn(server)
        // The handler answers ok to any token, so the outcome depends only on the app handling a
        // successful reply.
        server.install { it.post(Api.V6, "real_user/verifySocialAccountByAccessToken/") { Reply.ok() } }
        val activity = Robolectric.buildActivity(VerificationActivity::class.java, component.intentFactoryProvider.get().getVerificationIntent(onlyPhotoVerification = true)).setup().get()
        // The navigation view model is taken from the activity, and this call is what brings up
        // the social step polled for below.
        activity.extractViewModel(VerificationNavigationViewModel::class.java).onPasswordChecked(PasswordVerificationVendor.YANDEX, "")
        val social = waitFor("the social step") {
            activity.supportFragmentManager.fragments.firstOrNull { it is VerificationBySocialFragment && it.view != null }
        }
        // The view model is looked up with the fragment as its owner and fed the result a
        // successful Yandex sign-in would hand on.
        ViewModelProvider(social)[VerificationBySocialViewModel::class.java]
            .onSocialAuthResult(SocialAuthResult.Authorized(SocialAuthResult.TokenResult.Success(AuthVendor.YANDEX, null, "token")))
        // The whole decor view is searched, so the notice is found wherever in the window it is
        // shown.
        waitForText(activity.window.decorView, activity.getString(R.string.verification_result_success_social))
    }
}
