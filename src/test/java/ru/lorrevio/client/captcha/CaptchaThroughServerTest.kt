package ru.lorrevio.client.captcha

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.captcha.yandex.ViewState
import ru.lorrevio.client.captcha.yandex.YandexSmartCaptchaFragment
import ru.lorrevio.client.captcha.yandex.YandexSmartCaptchaViewModel
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.navigation.IntentFactory
import ru.lorrevio.client.ui.common.DummyActivity
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6
import ru.lorrevio.client.v3.ui.navigation.SupportNavigationHostActivity
import unnamed.ErrorResolver

/**
 * The captcha that the server asks for: the stand-in answers a signed-in request with the captcha
 * error (type 26); its strategy (TrackerUpdateResolveStrategy, LaunchCaptchaInteractor) asks which
 * captcha to show (captcha/) and opens it from the screen in front: the smart captcha's page in the
 * navigation host, or CaptchaActivity for reCAPTCHA.
 */
@RunWith(RobolectricTestRunner::class)
class CaptchaThroughServerTest {

    private val server = BackendServer()
    private val requests = CoroutineScope(Dispatchers.IO)

    @After
    fun stop() {
        requests.cancel()
        server.stop()
        // The error type stays locked, with the request waiting, while its captcha is not passed; the
        // resolver is process-wide.
        ErrorResolver.clearAll()
    }

    /** Signs in, asks the account for the provider's captcha and makes a request from a screen: what it starts. */
    private fun captchaOpenedFor(provider: String): Intent {
        val component = signIn(server)
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val from = Robolectric.buildActivity(DummyActivity::class.java,
            IntentFactory(app, app.packageName).getGeoRestrictionsIntent(true, CoubstatEventSource.ENCOUNTERS)).setup().get()
        server.state.tx { server.state.findByLogin("anna@example.org")!!.captchaProvider = provider }
        requests.launch { (component.provideApi6Provider.get() as Api6).getMyTags() }
        return waitFor("the captcha") { shadowOf(from).nextStartedActivity }
    }

    @Test
    fun theSmartCaptchaShowsItsPage() {
        val intent = captchaOpenedFor("smartCaptcha")
        // Started, not drawn: the screen's loading indicator eases on a PathEasing, whose path iterator needs
        // androidx.graphics.path's native library, which the JVM lacks (the screen's view model is checked instead).
        val host = Robolectric.buildActivity(SupportNavigationHostActivity::class.java, intent).create().start().get()

        val screen = waitFor("the smart captcha screen") { host.supportFragmentManager.fragments.firstOrNull { it is YandexSmartCaptchaFragment } as YandexSmartCaptchaFragment? }
        val page = waitFor("the captcha page") { screen.extractViewModel(YandexSmartCaptchaViewModel::class.java).state.value as? ViewState.Captcha }
        val id = server.state.findByLogin("anna@example.org")!!.id
        assertEquals("http://127.0.0.1:${server.port}/captcha/smart/?aid=$id", page.pageUrl)
    }

    @Test
    fun reCaptchaOpensTheCaptchaActivity() {
        val intent = captchaOpenedFor("recaptchaV2")

        assertEquals(CaptchaActivity::class.java.name, intent.component?.className)
    }
}
