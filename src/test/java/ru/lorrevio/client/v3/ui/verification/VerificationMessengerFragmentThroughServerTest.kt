/*
 * Drives the verification screen to its Viber messenger step by reporting a checked VIBER password
 * to the screen's navigation view model. The backend holds no confirmation notice for this step,
 * so loading it fails. The test reads the step's own view model, scoped to the fragment. It checks
 * that the loading status ends as ERROR and carries FAILED_GET_CONFIRM_URL as its error kind.
 */
package ru.lorrevio.client.v3.ui.verification

import androidx.lifecycle.ViewModelProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.core_module.verification.PasswordVerificationVendor
import ru.lorrevio.client.v3.mvp.verification.model.VerificationMessengerViewModel
import ru.lorrevio.client.v3.mvp.verification.model.VerificationNavigationViewModel

/**
 * The verification through Viber in the verification screen: its confirmation notice, which the stand-in does not
 * keep, fails to load, and the step reports the error (its error page with the retry) instead of waiting on.
 */
@RunWith(RobolectricTestRunner::class)
class VerificationMessengerFragmentThroughServerTest {

    /**
     * Each test instance gets its own backend, and stopServer stops it after the test.
     */
    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun aViberNoticeThatFailsToLoadReportsTheError() {
        val component = signIn(server)
        val activity = Robolectric.buildActivity(VerificationActivity::class.java, component.intentFactoryProvider.get().getVerificationIntent(onlyPhotoVerification = true)).setup().get()
        // This call is what brings up the messenger step polled for below.
        activity.extractViewModel(VerificationNavigationViewModel::class.java).onPasswordChecked(PasswordVerificationVendor.VIBER, "")
        // Waits for the fragment's view so the step has started and begun loading its notice.
        val messenger = waitFor("the messenger step") {
            activity.supportFragmentManager.fragments.firstOrNull { it is VerificationMessengerFragment && it.view != null }
        }
        // Polls until the view model has published a status; the first non-null value is the one
        // asserted on.
        val status = waitFor("the notice's failure") {
            ViewModelProvider(messenger)[VerificationMessengerViewModel::class.java].loadingStatus.value
        }
        assertEquals(LoadingState.ERROR, status.state)
        // The status's data carries the error kind, which tells the step's error page which
        // failure happened.
        assertEquals(VerificationMessengerViewModel.ErrorType.FAILED_GET_CONFIRM_URL, status.data)
    }
}
