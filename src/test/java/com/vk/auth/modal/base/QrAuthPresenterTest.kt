/*
 * Drives the QR sign-in presenter with a view that records rendered states and counts closings.
 * setInfo should render one content state listing the service, device, location and the data asked
 * for. Confirming for a normal user should render loading and then error, and the failure alert's
 * positive button should close the sheet once. Confirming for a deleted account should render
 * nothing more and go straight to an alert that closes the sheet.
 */
package com.vk.auth.modal.base

import android.app.Application
import android.content.DialogInterface
import android.view.ContextThemeWrapper
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.vk.auth.commonerror.delegate.DefaultCommonApiErrorViewDelegate
import com.vk.dto.common.id.UserId
import com.vk.stat.sak.scheme.SchemeStatSak
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import unnamed.CommonApiErrorViewDelegate
import unnamed.QrAuthPresenterImpl
import unnamed.QrAuthView
import unnamed.SelectableUser

@RunWith(RobolectricTestRunner::class)
class QrAuthPresenterTest {

    /**
     * The application context is wrapped in the app theme so the alerts built from it have a theme
     * to inflate with.
     */
    private val context = ContextThemeWrapper(
        ApplicationProvider.getApplicationContext<Application>(), ru.mail.love.R.style.AppTheme
    )

    /**
     * Every state passed to renderState, in order; in both tests the first is the content state
     * from setInfo.
     */
    private val states = mutableListOf<ModalAuthState>()
    /**
     * Counts closeModal calls; each test expects exactly one.
     */
    private var closed = 0

    /**
     * The error delegate is a real DefaultCommonApiErrorViewDelegate over the themed context, so
     * errors appear as real alerts the tests can click.
     */
    private val view = object : QrAuthView {
        override fun createCommonApiErrorViewDelegate(): CommonApiErrorViewDelegate = DefaultCommonApiErrorViewDelegate(context)
        override fun renderState(state: ModalAuthState) {
            states += state
        }
        override fun closeModal() {
            closed++
        }
        override fun showSwitcher() = Unit
        override fun showSwitcherFromSelector() = Unit
        override fun onLocationClick(ipAddress: String, locationName: String, mapUrl: String, authId: String, appId: String) = Unit
        override fun onServiceDataClick() = Unit
        override fun selectUser(selectedUser: SelectableUser) = Unit
        override fun getEventScreen() = SchemeStatSak.EventScreen.QR_CODE_ASK_CONFIRM
    }

    /**
     * isVkService is false and there is one consent scope, so the content gets a scope cell after
     * the service, device and location cells.
     */
    private val info = ModalAuthInfo(
        token = "qr-token", ref = "qr", serviceName = "Example", isVkService = false, authAppTrackCode = null,
        deviceName = "Firefox, Linux", location = "Moscow, Russia", city = "Moscow", country = "Russia",
        ipAddress = "192.0.2.1", currentUser = null, allUsers = emptyList(),
        consentScreenInfo = ModalAuthInfo.ConsentScreenInfo(42, listOf(ModalAuthInfo.ConsentScreenInfo.Scope("Email"))),
        qrLang = null, isMessage = false,
    )

    @Test
    fun allowingTheSignInAsksTheServerAndAFailureEndsInAnAlertThatClosesTheSheet() {
        val presenter = QrAuthPresenterImpl(context, view)
        presenter.setInfo(info)

        // single() checks that setInfo rendered exactly one state.
        val content = states.single() as ModalAuthState.Content
        // Service, device, location, and the data that a service outside VK asks for.
        assertEquals(
            listOf("Example", "Firefox, Linux", "Moscow, Russia", "Email"),
            content.authInfoCells.map {
                // Each cell kind keeps its shown text in a different field; this picks that field
                // so all four cells compare as one list of strings.
                when (it) {
                    is InfoCell.InfoBaseCell -> it.text
                    is InfoCell.InfoAuthCell -> it.description
                    is InfoCell.InfoScopeCell -> it.scopeTitles.single()
                    else -> it.title
                }
            },
        )

        // Confirming starts an asynchronous request, so the idle lets it fail and the Loading and
        // Error states arrive.
        presenter.onConfirmAuth(UserId(7), SelectedQrUserType.NORMAL)
        ShadowLooper.idleMainLooper()

        // No VK server here: the request fails and the sheet shows the failure.
        assertEquals(listOf(ModalAuthState.Loading, ModalAuthState.Error), states.drop(1))
        // ShadowDialog.getLatestDialog returns the last dialog shown, which here is the error
        // alert.
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(alert.isShowing)
        // The positive button closes the sheet through the view's closeModal once the looper is
        // idled.
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(1, closed)
    }

    @Test
    fun aDeletedAccountIsNotSentToTheServer() {
        val presenter = QrAuthPresenterImpl(context, view)
        presenter.setInfo(info)

        // There is no idle here: for DELETED the presenter shows the alert at once.
        presenter.onConfirmAuth(UserId(7), SelectedQrUserType.DELETED)

        // Only the content state from setInfo is present; no Loading state means no request was
        // started.
        assertEquals(1, states.size)
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(alert.isShowing)
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(1, closed)
    }
}
