/*
 * Checks the sign-up agreement screen for a new account whose agreement is required. The clickable
 * spans in its legal notes open the user agreement and the privacy policy, and the continue button
 * accepts the agreement. A fake SignUpRouter logs each call as a string, so the final list shows
 * both which routes ran and in what order.
 */
package com.vk.auth.signupagreement

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.vk.auth.common.R
import com.vk.auth.main.AuthFlowData
import com.vk.auth.main.AuthLib
import com.vk.auth.main.SignUpRouter
import com.vk.superapp.api.dto.auth.VkAuthProfileInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignUpAgreementFragmentTest {

    /**
     * Route calls, in the order they happened.
     */
    private val opened = mutableListOf<String>()

    private val router = object : SignUpRouter {
        // Not reached in this test.
        override fun continueWithExistingProfile(profileInfo: VkAuthProfileInfo, login: String, flowData: AuthFlowData) = Unit
        override fun onSignUpAgreementAccepted(isRequired: Boolean) {
            opened += "accepted required=$isRequired"
        }
        override fun openUserAgreement() {
            opened += "user agreement"
        }
        override fun openPrivacyPolicy() {
            opened += "privacy policy"
        }
    }

    @After
    fun tearDown() {
        // Clears the global sign-up router so later tests start without it.
        AuthLib.setSignUpRouter(null)
    }

    @Test
    fun aNewAccountsAgreementLinksTheTermsAndGoesOnWhenAccepted() {
        AuthLib.setSignUpRouter(router)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = SignUpAgreementFragment().apply {
            // isRequired = true is expected back as the argument of onSignUpAgreementAccepted.
            arguments = SignUpAgreementFragment.createArguments(SignUpAgreementInfo(isRequired = true, isAccountExisting = false))
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.requireView()

        val notes = view.findViewById<TextView>(R.id.sign_up_agreement_legal_notes)
        // The notes text is a Spanned, and getSpans over its whole length returns every
        // ClickableSpan in it.
        val links = (notes.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        // The spans are clicked in the order getSpans returns them, and the expected list puts the
        // user agreement before the privacy policy.
        links.forEach { it.onClick(notes) }
        // Continue comes last, so its "accepted" entry must end the list.
        view.findViewById<View>(R.id.continue_button).performClick()

        assertEquals(listOf("user agreement", "privacy policy", "accepted required=true"), opened)
    }
}
