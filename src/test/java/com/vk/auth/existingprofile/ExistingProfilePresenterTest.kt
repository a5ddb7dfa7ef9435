/*
 * Checks the existing-profile presenter when the login is a phone and no password is needed. A
 * login attempt should sign in by phone with the given number and show the server's error text as
 * an inline login error. AuthHelper.testAnswer receives the auth state the presenter builds and
 * returns the answer it sees. tearDown clears it so it does not reach other tests.
 */
package com.vk.auth.existingprofile

import com.vk.api.sdk.exceptions.VKApiExecutionException
import com.vk.auth.AuthHelper
import com.vk.auth.screendata.VkExistingProfileScreenData
import com.vk.superapp.api.dto.auth.VkAuthProfileInfo
import com.vk.superapp.api.states.VkAuthState
import io.reactivex.rxjava3.core.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ExistingProfilePresenterTest {

    /**
     * Collects, in order, every message the presenter passes to showIncorrectLoginError.
     */
    private val shownErrors = mutableListOf<String>()

    /**
     * Only the error display is recorded; the other view calls are accepted and ignored.
     */
    private val view = object : ExistingProfileView {
        override fun fillLoginAndPassword(login: String, password: String) = Unit
        override fun showIncorrectLoginError(message: String) {
            shownErrors += message
        }
        override fun hideIncorrectLoginError() = Unit
        override fun setLoginButtonLocked(locked: Boolean) = Unit
    }

    @After
    fun tearDown() {
        AuthHelper.testAnswer = null
    }

    @Test
    fun aPhoneLoginWithoutPasswordSignsInByPhoneAndShowsTheServersRefusalInline() {
        var signedInWith: VkAuthState? = null
        // The answer stores the state it was given and fails with an API error carrying code 1110
        // and the text the view should show.
        AuthHelper.testAnswer = { state ->
            signedInWith = state
            Observable.error(VKApiExecutionException(1110, "auth.validatePhone", true, "The phone is not confirmed"))
        }
        val presenter = ExistingProfilePresenter(
            VkExistingProfileScreenData("+79990001122", lockLoginWhenEmpty = true, VkAuthProfileInfo(), loginIsPhone = true)
        )
        presenter.attachView(view)

        presenter.loginWithPassword()
        // Idling the main looper lets the work the presenter posted there run before the checks.
        ShadowLooper.idleMainLooper()

        // The !! fails the test if the presenter never reached the answer.
        val state = signedInWith!!
        assertEquals("+79990001122", state.login)
        assertTrue(state.isAuthWithoutPassword)
        assertEquals(listOf("The phone is not confirmed"), shownErrors)
    }
}
