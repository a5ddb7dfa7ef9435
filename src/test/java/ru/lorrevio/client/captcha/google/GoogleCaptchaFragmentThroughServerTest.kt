package ru.lorrevio.client.captcha.google

import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.navigation.IntentFactory
import ru.lorrevio.client.ui.common.DummyActivity
import ru.lorrevio.client.v3.ui.navigation.SupportNavigationHostActivity
import unnamed.ErrorResolver
import unnamed.NavigationUriRouter

/**
 * The reCAPTCHA Enterprise screen, on the route that the app's router makes for its navigation uri (a push's or
 * link's "GoogleCaptcha"), from a screen that is no navigation host. The stand-in names the cloud captcha's key, but
 * no reCAPTCHA client can be had here, so the check fails and the screen turns to its error.
 */
@RunWith(RobolectricTestRunner::class)
class GoogleCaptchaFragmentThroughServerTest {

    private val server = BackendServer()

    @After
    fun stop() {
        server.stop()
        ErrorResolver.clearAll()
    }

    @Test
    fun aClientThatCantBeHadShowsTheError() {
        signIn(server)
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val from = Robolectric.buildActivity(DummyActivity::class.java,
            IntentFactory(app, app.packageName).getGeoRestrictionsIntent(true, CoubstatEventSource.ENCOUNTERS)).setup().get()
        server.state.tx { server.state.findByLogin("anna@example.org")!!.captchaProvider = "recaptchaCloud" }
        from.navigate(NavigationUriRouter().route(NavigationUri.GoogleCaptcha))
        // Started, not drawn: the loading indicator's PathEasing needs a native library that the JVM lacks.
        val host = Robolectric.buildActivity(SupportNavigationHostActivity::class.java, shadowOf(from).nextStartedActivity).create().start().get()

        val screen = waitFor("the captcha screen") { host.supportFragmentManager.fragments.firstOrNull { it is GoogleCaptchaFragment } as GoogleCaptchaFragment? }
        waitFor("the error") { screen.extractViewModel(GoogleCaptchaViewModel::class.java).getState().value.takeIf { it == ViewState.Error } }
    }
}
