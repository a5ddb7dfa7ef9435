/*
 * Checks the password check bottom sheet shown with a fixed PasswordCheckInitStructure. When its
 * request cannot reach the server, the sheet shows the network error with a retry and hides the
 * progress. Closing it by the navigation icon reports the check as cancelled exactly once to
 * AuthLib listeners. showSheet adds the sheet, runs pending transactions and idles the main
 * looper, so the view and the failed load are in place before any assertion.
 */
package com.vk.auth.ui.checkaccess

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.vk.auth.common.R
import com.vk.auth.main.AuthEventListener
import com.vk.auth.main.AuthLib
import com.vk.auth.validation.VkPhoneValidationCompleteResult
import com.vk.auth.validation.VkPhoneValidationErrorReason
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PasswordCheckBottomSheetFragmentTest {

    /**
     * Built when the test instance is created, and JUnit creates a new instance for each test, so
     * each test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun showSheet(): PasswordCheckBottomSheetFragment {
        val sheet = PasswordCheckBottomSheetFragment()
        sheet.arguments = Bundle().apply {
            // The sheet reads its data under the "structure" key; here that data holds a name and
            // a masked phone among other fields.
            putParcelable("structure", PasswordCheckInitStructure("Anna", "+7 *** ***-**-12", null, "sat", false))
        }
        // show only schedules the transaction; executePendingTransactions runs it, and idling the
        // looper lets the load finish.
        sheet.show(activity.supportFragmentManager, "check")
        activity.supportFragmentManager.executePendingTransactions()
        ShadowLooper.idleMainLooper()
        return sheet
    }

    @Test
    fun aCheckThatCannotReachTheServerShowsTheNetworkErrorWithARetry() {
        val view = showSheet().requireView()
        val retryLayout = view.findViewById<View>(R.id.retry_layout)

        assertEquals(View.VISIBLE, retryLayout.visibility)
        // Progress is hidden once the load has failed, leaving only the retry layout.
        assertEquals(View.GONE, view.findViewById<View>(R.id.progress).visibility)
        assertEquals(
            activity.getString(R.string.vk_auth_load_network_title_error),
            view.findViewById<TextView>(R.id.load_error_title).text.toString()
        )
    }

    @Test
    fun closingTheSheetReportsTheCheckAsCancelled() {
        // Counts calls to onPasswordCheckCancelled.
        var cancelled = 0
        val listener = object : AuthEventListener {
            // Validation callbacks are not part of this test.
            override fun onValidationComplete(result: VkPhoneValidationCompleteResult) = Unit
            override fun onValidationError(reason: VkPhoneValidationErrorReason) = Unit
            override fun onPasswordCheckCancelled() {
                cancelled++
            }
        }
        // The listener is added before the sheet is shown and removed in finally, so a failed
        // assertion does not leave it registered for other tests.
        AuthLib.addCallback(listener)
        try {
            val view = showSheet().requireView()

            // After the click, pending transactions and the looper are run so that the dismissal
            // and its callback happen before the count is read.
            view.findViewById<View>(R.id.check_password_navigation_icon).performClick()
            activity.supportFragmentManager.executePendingTransactions()
            ShadowLooper.idleMainLooper()

            // Exactly one, so a single close must not report the cancellation twice.
            assertEquals(1, cancelled)
        } finally {
            AuthLib.removeCallback(listener)
        }
    }
}
