/*
 * Shows MvkAuthFragment as a sheet and taps its login button while the allow request gets a canned
 * successful answer. The sheet should be dismissed, an alert with the success message should
 * appear, and the host activity should keep running. superappApi.auth.testAnswer supplies that
 * answer and is reset after each test.
 */
package com.vk.auth.modal.mvk

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.vk.auth.common.R
import com.vk.auth.modal.base.ModalAuthInfo
import com.vk.superapp.api.dto.qr.AllowQrAuthResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import unnamed.superappApi

@RunWith(RobolectricTestRunner::class)
class MvkAuthFragmentTest {

    private val info = ModalAuthInfo(
        token = "mvk-token", ref = "mvk", serviceName = "VK", isVkService = true, authAppTrackCode = null,
        deviceName = "Chrome, Android", location = "Moscow, Russia", city = "Moscow", country = "Russia",
        ipAddress = "192.0.2.1", currentUser = null, allUsers = emptyList(), consentScreenInfo = null,
        qrLang = null, isMessage = false,
    )

    @After
    fun noServerAnswer() {
        // The reset keeps a canned answer from reaching another test.
        superappApi.auth.testAnswer = null
    }

    @Test
    fun anAllowedSignInSendsTheUserBackToTheBrowserAndClosesTheSheet() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Set before the sheet is shown, so the allow request made on the tap gets this default
        // result.
        superappApi.auth.testAnswer = AllowQrAuthResult()

        MvkAuthFragment.create(info).show(activity.supportFragmentManager, "mvk")
        // show commits asynchronously; the idle attaches the sheet so findFragmentByTag finds it.
        ShadowLooper.idleMainLooper()
        val sheet = activity.supportFragmentManager.findFragmentByTag("mvk") as MvkAuthFragment
        val dialog = sheet.requireDialog()
        assertEquals(activity.getString(R.string.vk_mvk_auth_title), dialog.findViewById<TextView>(R.id.title).text.toString())

        // The tap sends the allow request, and the idle lets its answer arrive and the sheet
        // react.
        dialog.findViewById<View>(R.id.qr_login_btn_content).performClick()
        ShadowLooper.idleMainLooper()

        // The fragment is no longer in the manager, so the sheet was dismissed.
        assertNull(activity.supportFragmentManager.findFragmentByTag("mvk"))
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(alert.isShowing)
        assertEquals(
            activity.getString(R.string.vk_mvk_auth_success_message),
            alert.findViewById<TextView>(android.R.id.message)!!.text.toString(),
        )
        // Only the sheet closes; the host activity is not finished.
        assertFalse(activity.isFinishing)
    }
}
