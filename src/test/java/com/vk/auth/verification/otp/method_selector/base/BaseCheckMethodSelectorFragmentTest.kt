/*
 * Tests BaseCheckMethodSelectorFragment through a small subclass and a hand-written presenter. On
 * attach, SmsCheckPresenter sets up the title, shows an SMS code state for a phone with a code
 * length of 4, shows the "another way" button and records every code change. Its selector
 * callbacks open the method selector with SMS as the current method and record the chosen type.
 * The test checks the title and subtitle, and that a typed six-digit code reaches the presenter as
 * four digits. It also toggles the error and the continue button, then checks that picking the
 * first method in the selector dialog reports CALLRESET.
 */
package com.vk.auth.verification.otp.method_selector.base

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.vk.auth.common.R
import com.vk.auth.screendata.VerificationScreenData
import com.vk.auth.verification.base.CheckPresenterInfo
import com.vk.auth.verification.base.states.MethodSelectorCodeState
import com.vk.auth.verification.otp.method_selector.data.VerificationMethodTypes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BaseCheckMethodSelectorFragmentTest {

    /** Waits for an SMS code of four digits, and switches methods when asked. */
    class SmsCheckPresenter : CheckMethodSelectorPresenter<CheckMethodSelectorView> {
        /**
         * Code field texts seen through codeChangeEvents, in order.
         */
        val codes = mutableListOf<String>()
        /**
         * Methods chosen in the selector, in order.
         */
        val selected = mutableListOf<VerificationMethodTypes>()
        private var view: CheckMethodSelectorView? = null

        override fun attachView(view: CheckMethodSelectorView) {
            this.view = view
            view.createTitleController()
            // The Sms state gives the phone shown as subtitle and a code length of 4.
            view.showByCodeState(MethodSelectorCodeState.Sms("+7 999 000-11-22", 4))
            view.showConfirmAnotherWay(true)
            // Each change of the code field adds the field's current text.
            view.codeChangeEvents().subscribe { codes += it.text.toString() }
        }

        override fun detachView() {
            view = null
        }

        override fun onContinueClick() = Unit
        override fun onRestart() = Unit

        override fun onConfirmAnotherWayClick() {
            // Opens the selector with SMS passed as the current method.
            view?.showMethodSelectorView(VerificationMethodTypes.SMS)
        }

        override fun onMethodSelected(type: VerificationMethodTypes) {
            selected += type
        }

        override fun onMethodSelectorClosed() = Unit
    }

    class SmsCheckFragment : BaseCheckMethodSelectorFragment<SmsCheckPresenter>() {
        /**
         * Kept as a field so the test can read the presenter's lists; createPresenter hands back
         * this same instance.
         */
        val checkPresenter = SmsCheckPresenter()
        override fun createPresenter(savedInstanceState: Bundle?) = checkPresenter
        /**
         * Passing the fragment as the view runs the presenter's setup in attachView.
         */
        override fun attachView() = presenter.attachView(this)
    }

    @Test
    fun theCheckShowsTheSentCodeHandsOnTheTypedCodeAndSwitchesToTheChosenMethod() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = SmsCheckFragment().apply {
            // Arguments the base fragment reads when it is created: the validation sid, sign-up
            // presenter info with an email, and the login.
            arguments = BaseCheckMethodSelectorFragment.createBundle(
                BaseCheckMethodSelectorFragment.BundleArgs(
                    validationSid = "sid1",
                    presenterInfo = CheckPresenterInfo.SignUp(VerificationScreenData.Email("anna", "anna@example.org")),
                    login = "anna",
                )
            )
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.requireView()

        // The title shows the SMS method name, and the subtitle shows the phone from the Sms
        // state.
        assertEquals(activity.getString(R.string.vk_auth_method_sms), view.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("+7 999 000-11-22", view.findViewById<TextView>(R.id.subtitle).text.toString())
        view.findViewById<EditText>(R.id.code_edit_text).setText("123456")
        // A single entry holding the first four digits, matching the code length of 4.
        assertEquals(listOf("1234"), fragment.checkPresenter.codes)

        // With showAsSnackbar false and hideCodeField false, the error goes to the subtitle under
        // a visible code field.
        fragment.showCustomError("Wrong code", showAsSnackbar = false, hideCodeField = false)
        assertEquals(View.VISIBLE, view.findViewById<TextView>(R.id.error_subtitle).visibility)
        fragment.hideErrorCodeState()
        assertEquals(View.GONE, view.findViewById<TextView>(R.id.error_subtitle).visibility)

        val continueButton = view.findViewById<TextView>(R.id.continue_button)
        // Lock and unlock are checked as a pair to show that each one changes the enabled state.
        fragment.lockContinueButton()
        assertFalse(continueButton.isEnabled)
        fragment.unlockContinueButton()
        assertTrue(continueButton.isEnabled)

        view.findViewById<TextView>(R.id.confirm_another_way_button).performClick()
        // Idling lets the selector dialog fragment be added.
        ShadowLooper.idleMainLooper()
        // single requires exactly one dialog fragment in the activity.
        val selector = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        val methods = (selector.requireDialog() as AlertDialog).listView
        // Clicks position 0 of the dialog's list; the expected result shows CALLRESET as the first
        // method here, although SMS was passed as current.
        methods.performItemClick(methods, 0, 0)

        assertEquals(listOf(VerificationMethodTypes.CALLRESET), fragment.checkPresenter.selected)
    }
}
