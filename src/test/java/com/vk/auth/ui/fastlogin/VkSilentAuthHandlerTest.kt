/*
 * Tests VkSilentAuthHandler signing in with a SilentAuthInfo account. Test hooks stand in for what
 * the handler asks for: AuthHelper.testAnswer hands out queued Observable answers one per request,
 * VkAskPasswordActivity.testAnswer answers the password screen, and AuthLibBridge.testOAuthStarter
 * records an external sign-in start. tearDown resets all three hooks and the external method. The
 * callback appends each event as a string, so the tests can check order. The cases are a network
 * failure that is reported and finished before the next attempt succeeds, a partial token that is
 * extended with the password and retried, and an account offered by another installed app, which
 * opens that app's OAuth flow instead.
 */
package com.vk.auth.ui.fastlogin

import android.content.pm.PackageInfo
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.vk.auth.AuthHelper
import com.vk.auth.api.models.AuthResult
import com.vk.auth.external.VkExternalServiceAuthMethod
import com.vk.auth.internal.AuthLibBridge
import com.vk.auth.main.AuthCallback
import com.vk.auth.main.AuthLib
import com.vk.auth.main.VkAuthMetaInfo
import com.vk.auth.oauth.VkOAuthService
import com.vk.auth.oauth.vk.VkExternalAuthStartArgument
import com.vk.auth.ui.password.askpassword.VkAskPasswordActivity
import com.vk.auth.ui.password.askpassword.VkExtendSilentTokenData
import com.vk.dto.common.id.UserId
import com.vk.silentauth.SilentAuthInfo
import com.vk.superapp.api.analytics.RegistrationStatParamsFactory
import com.vk.superapp.api.exceptions.AuthException
import io.reactivex.rxjava3.core.Observable
import java.io.IOException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AuthError
import unnamed.ExtendSilentTokenSuccess
import unnamed.ExtendedSilentToken

@RunWith(RobolectricTestRunner::class)
class VkSilentAuthHandlerTest {

    /**
     * Built when the test instance is created, so each test gets a fresh activity.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * "provider-app" is the stat param later checked in RegistrationStatParamsFactory, and hash
     * "h1" with token "silent" is what the password answer returns extended.
     */
    private val account = SilentAuthInfo("7", "Ann", "Lee", null, token = "silent", hash = "h1", statParam = "provider-app")
    private val signedIn = AuthResult("access", UserId(7))
    /**
     * Callback events in the order they arrived.
     */
    private val events = mutableListOf<String>()

    private val callback = object : VkSilentAuthHandler.Callback() {
        // Only the error message text is recorded, not the AuthError.
        override fun onUnknownError(t: Throwable, errorMessage: String, re: AuthError) {
            events += "error: $errorMessage"
        }

        override fun onFinish() {
            events += "finish"
        }

        override fun onSuccess(authResult: AuthResult) {
            events += "success ${authResult.accessToken}"
        }
    }

    @After
    fun tearDown() {
        // These hooks are global, so each one is reset after every test.
        AuthHelper.testAnswer = null
        VkAskPasswordActivity.testAnswer = null
        AuthLibBridge.externalAuthMethod = VkExternalServiceAuthMethod.NONE
        AuthLibBridge.testOAuthStarter = null
    }

    /**
     * Each request takes the next answer from the front of the queue. Asking for more answers than
     * were queued makes removeFirst throw NoSuchElementException.
     */
    private fun answers(vararg answers: Observable<AuthResult>) {
        val queue = ArrayDeque(answers.toList())
        AuthHelper.testAnswer = { queue.removeFirst() }
    }

    @Test
    fun failedSilentSignInIsReportedAndTheNextOneSignsIn() {
        val signIns = mutableListOf<AuthResult>()
        val authCallback = object : AuthCallback {
            override fun onAuth(authResult: AuthResult) {
                signIns += authResult
            }
        }
        // Records onAuth calls on AuthLib, to check that only the successful attempt signs in.
        AuthLib.addCallback(authCallback)
        // An IOException comes first, giving the network error, and then a successful result.
        answers(Observable.error(IOException("offline")), Observable.just(signedIn))
        val handler = VkSilentAuthHandler(activity, callback)

        handler.auth(account, VkAuthMetaInfo.empty())
        // The events are checked right after auth with no looper idling. The failure is reported
        // with the client's load_network_error text and then finishes.
        assertEquals(listOf("error: ${activity.getString(com.vk.auth.client.R.string.vk_auth_load_network_error)}", "finish"), events)
        // The account's stat param is set during the first attempt and still held after it fails.
        assertEquals("provider-app", RegistrationStatParamsFactory.statParam)

        handler.auth(account, VkAuthMetaInfo.empty())
        AuthLib.removeCallback(authCallback)
        assertEquals("success access", events[2])
        assertEquals(listOf(signedIn), signIns)
        // After the successful sign-in the stat param is cleared to null.
        assertNull(RegistrationStatParamsFactory.statParam)
    }

    @Test
    fun partialTokenIsExtendedWithThePasswordAndTheSignInRunsAgain() {
        // PartialTokenException on the first answer makes the handler ask for the password before
        // the second answer signs in.
        answers(Observable.error(AuthException.PartialTokenException()), Observable.just(signedIn))
        var extended: VkExtendSilentTokenData? = null
        // Records the data given to the password screen and returns the extended token for hash
        // h1.
        VkAskPasswordActivity.testAnswer = { data ->
            extended = data as VkExtendSilentTokenData
            ExtendSilentTokenSuccess(ExtendedSilentToken(listOf("h1"), listOf("silent")))
        }

        VkSilentAuthHandler(activity, callback).auth(account, VkAuthMetaInfo.empty())
        // Polls up to 200 times, 10 ms apart (about 2 s), idling the main looper each time,
        // because the extension and the second sign-in arrive asynchronously. Once "success
        // access" is present, the remaining rounds do nothing.
        repeat(200) {
            if ("success access" !in events) {
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }

        assertEquals("silent", extended?.token)
        // Here "finish" comes before "success", and no error is reported for the partial token.
        assertEquals(listOf("finish", "success access"), events)
    }

    @Test
    fun externalSignInOpensTheAppThatOffersTheAccount() {
        // The bridge is initialised with the activity before the external method is switched to
        // WEB.
        AuthLibBridge.init(activity)
        AuthLibBridge.externalAuthMethod = VkExternalServiceAuthMethod.WEB
        // Installs the provider package so the handler sees the app that offers the account.
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = "com.example.provider" })
        val started = mutableListOf<Pair<VkOAuthService, Bundle?>>()
        AuthLibBridge.testOAuthStarter = { service, bundle -> started += service to bundle }

        // The same account, now naming the installed provider package.
        VkSilentAuthHandler(activity, callback).auth(account.copy(providerPackage = "com.example.provider"), VkAuthMetaInfo.empty())
        shadowOf(Looper.getMainLooper()).idle()

        // single requires exactly one OAuth start.
        val (service, bundle) = started.single()
        assertEquals(VkOAuthService.VK, service)
        assertEquals(
            VkExternalAuthStartArgument.OpenProvider("com.example.provider"),
            bundle?.getParcelable<VkExternalAuthStartArgument>("vk_start_arg")
        )
        // No callback events, since the sign-in is handed to the external flow.
        assertTrue(events.isEmpty())
    }
}
