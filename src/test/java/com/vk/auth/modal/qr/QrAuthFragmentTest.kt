/*
 * Shows QrAuthFragment as a sheet for a service with one consent scope. The first test checks the
 * title, the four consent rows and the continue label, then taps login with a canned successful
 * answer and expects the sheet to be dismissed. The second test lays out the list, taps its fourth
 * row for the requested data, and expects a consent sheet tagged "consentFragment".
 * superappApi.auth.testAnswer is cleared after each test.
 */
package com.vk.auth.modal.qr

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.vk.auth.common.R
import com.vk.auth.modal.base.ModalAuthInfo
import com.vk.auth.ui.consent.VkConsentScreenBottomSheetFragment
import com.vk.superapp.api.dto.qr.AllowQrAuthResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import unnamed.superappApi

@RunWith(RobolectricTestRunner::class)
class QrAuthFragmentTest {

    /**
     * consentScreenInfo with one scope adds the fourth row, the one the second test taps.
     */
    private val info = ModalAuthInfo(
        token = "qr-token", ref = "qr", serviceName = "Example", isVkService = false, authAppTrackCode = null,
        deviceName = "Firefox, Linux", location = "Moscow, Russia", city = "Moscow", country = "Russia",
        ipAddress = "192.0.2.1", currentUser = null, allUsers = emptyList(),
        consentScreenInfo = ModalAuthInfo.ConsentScreenInfo(42, listOf(ModalAuthInfo.ConsentScreenInfo.Scope("Email"))),
        qrLang = null, isMessage = false,
    )

    @After
    fun noServerAnswer() {
        superappApi.auth.testAnswer = null
    }

    @Test
    fun continuingConfirmsTheSignInAndClosesTheSheet() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Every allow request in this test gets a default AllowQrAuthResult.
        superappApi.auth.testAnswer = AllowQrAuthResult()

        QrAuthFragment.create(info).show(activity.supportFragmentManager, "qr")
        // The idle runs the show transaction so the sheet can be found by its tag.
        ShadowLooper.idleMainLooper()
        val sheet = activity.supportFragmentManager.findFragmentByTag("qr") as QrAuthFragment
        val dialog = sheet.requireDialog()
        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(R.string.vk_qr_auth_title), dialog.findViewById<TextView>(R.id.title).text.toString())
        // Service, device, location, and the data that the service outside VK asks for.
        assertEquals(4, dialog.findViewById<RecyclerView>(R.id.consent_items).adapter!!.itemCount)
        assertEquals(
            activity.getString(R.string.vk_auth_account_continue),
            dialog.findViewById<TextView>(R.id.qr_login_btn_first_line).text.toString(),
        )

        dialog.findViewById<View>(R.id.qr_login_btn_content).performClick()
        ShadowLooper.idleMainLooper()

        // After the tap and idle, the sheet is no longer in the manager, so the allowed answer
        // dismissed it.
        assertNull(activity.supportFragmentManager.findFragmentByTag("qr"))
    }

    @Test
    fun theRowOfTheAskedDataOpensTheConsentSheet() {
        // No canned answer is set here, since this test never taps login.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        QrAuthFragment.create(info).show(activity.supportFragmentManager, "qr")
        ShadowLooper.idleMainLooper()
        val rows = (activity.supportFragmentManager.findFragmentByTag("qr") as QrAuthFragment)
            .requireDialog().findViewById<RecyclerView>(R.id.consent_items)
        // An exact 1080 px width with unspecified height lets the list measure every row, and
        // laying out to that height creates each row, so position 3 has a view holder.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        rows.layout(0, 0, 1080, rows.measuredHeight)

        // Position 3 is the fourth row, the scope row; the !! fails the test if that row was not
        // laid out.
        rows.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()

        // The consent sheet is looked up by the tag it is shown with.
        val consent = activity.supportFragmentManager.findFragmentByTag("consentFragment") as VkConsentScreenBottomSheetFragment
        assertTrue(consent.requireDialog().isShowing)
    }
}
