/*
 * Checks the account-exchange list for multi-account data that holds one user id. The list should
 * show exactly one row, and tapping that row should ask the router for the login screen in
 * exchanging mode without the logout form. The router records only openLoginScreen calls, and
 * tearDown clears it from AuthLib.
 */
package com.vk.auth.init.exchange2

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.vk.auth.common.R
import com.vk.auth.main.AuthLib
import com.vk.auth.main.AuthRouter
import com.vk.auth.oauth.VkOAuthService
import com.vk.auth.passkey.PasskeyCheckInfo
import com.vk.auth.restore.RestoreReason
import com.vk.auth.verification.otp.method_selector.data.VerificationMethodTypes
import com.vk.auth.screendata.MultiAccountData
import com.vk.dto.common.id.UserId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ExchangeLoginFragment2Test {

    /**
     * Each openLoginScreen call appends its two flags as one string.
     */
    private val opened = mutableListOf<String>()

    private val router = object : AuthRouter {
        override fun openRestore(reason: RestoreReason) = Unit
        override fun openLoginScreen(openLogoutForm: Boolean, isExchangingUser: Boolean) {
            opened += "login logoutForm=$openLogoutForm exchanging=$isExchangingUser"
        }
        override fun openSignUp() = Unit
        override fun openOAuth(service: VkOAuthService) = Unit
        override fun openVerificationMethod(type: VerificationMethodTypes, sid: String, login: String) = Unit
        override fun openPasskeyCheck(checkInfo: PasskeyCheckInfo) = Unit
    }

    @After
    fun tearDown() {
        AuthLib.setRouter(null)
    }

    @Test
    fun withNoSavedAccountTheListOffersOnlyAddingOneWhichOpensSigningInToAddIt() {
        AuthLib.setRouter(router)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ExchangeLoginFragment2().apply {
            arguments = ExchangeLoginFragment2.createArgs(MultiAccountData(listOf(UserId(7))), showCloseButton = false)
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The idle lets the work the fragment posted on the main looper finish before its items
        // are counted.
        ShadowLooper.idleMainLooper()
        val users = fragment.requireView().findViewById<RecyclerView>(R.id.exchange_users)
        // RecyclerView creates child views only on layout. Measuring with 0 specs (UNSPECIFIED)
        // and then laying out within 1000 by 2000 px gives the row room, so getChildAt(0) exists.
        users.measure(0, 0)
        users.layout(0, 0, 1000, 2000)

        assertEquals(1, users.adapter!!.itemCount)
        users.getChildAt(0).performClick()

        // The single row leads to the login screen with isExchangingUser true and openLogoutForm
        // false.
        assertEquals(listOf("login logoutForm=false exchanging=true"), opened)
    }
}
