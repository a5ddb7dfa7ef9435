package ru.lorrevio.client.v3.ui.verification

import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.SignedInThroughServer.waitForText
import ru.lorrevio.client.feature.promocode.presentation.apply.PromoCodeFragment
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.navigation.IntentFactory
import ru.lorrevio.client.ui.common.DummyActivity
import ru.lorrevio.client.v3.ui.navigation.SupportNavigationHostActivity
import unnamed.PhoneValue

/**
 * The phone verification, opened by its route in a navigation host: the number starts a verification
 * on the stand-in, the SMS code step opens; a wrong code marks the input; a code for a verification the stand-in
 * no longer holds (an error of no known kind) shows NoticeInteractor's error notice with its network-lost title and text;
 * the code the stand-in sent verifies the number and the steps close.
 */
@RunWith(RobolectricTestRunner::class)
class VerificationPhoneFragmentThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun theSentCodeVerifiesThePhone() {
        signIn(server)
        val anna = server.state.findByLogin("anna@example.org")!!
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val from = Robolectric.buildActivity(DummyActivity::class.java,
            IntentFactory(app, app.packageName).getGeoRestrictionsIntent(true, CoubstatEventSource.ENCOUNTERS)).setup().get()
        from.navigate(PromoCodeFragment.PromoCodeFragmentScreen(null))
        val host = Robolectric.buildActivity(SupportNavigationHostActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        host.navigationController.navigateTo(VerificationPhoneFragment.Factory(VerificationSource.SETTINGS))

        val phone = waitFor("the phone step") {
            host.supportFragmentManager.fragments.firstOrNull { it is VerificationPhoneFragment && it.view != null } as VerificationPhoneFragment?
        }
        phone.viewModel.onPhoneChanged(PhoneValue("+79123456789", true))
        phone.viewModel.onNextClick()
        val step = waitFor("the code step") {
            host.supportFragmentManager.fragments.firstOrNull { it is VerificationPhoneCodeFragment && it.view != null } as VerificationPhoneCodeFragment?
        }
        val sent = server.state.tx { anna.phoneVerification }!!.second

        step.viewModel.onCodeChanged(if (sent == "0000") "1111" else "0000")
        step.viewModel.onNextClick()
        waitFor("the wrong code's mark") { step.viewModel.state.value.hasError.takeIf { it } }

        val started = server.state.tx { anna.phoneVerification.also { anna.phoneVerification = null } }
        step.viewModel.onNextClick()
        // The notice view (NoticeViewFactory) goes on the window's root with its title and text.
        waitForText(host.window.decorView, app.getString(R.string.network_connection_lost_title))
        waitForText(host.window.decorView, app.getString(R.string.network_error_text_light))
        server.state.tx { anna.phoneVerification = started }

        step.viewModel.onCodeChanged(sent)
        step.viewModel.onNextClick()
        waitFor("the steps closed") {
            (host.isFinishing || host.supportFragmentManager.fragments.none { it is VerificationPhoneCodeFragment || it is VerificationPhoneFragment })
                .takeIf { it }
        }
        assertEquals("+79123456789", server.state.tx { anna.verifiedPhone })
        assertTrue(server.state.tx { anna.phoneVerification } == null)
    }
}
