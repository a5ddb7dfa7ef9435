package ru.lorrevio.client.v3.domain.interactors.deeplink

import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.v2.injection.Injector
import ru.lorrevio.client.v2.injection.component.DaggerApplicationComponent
import ru.lorrevio.client.v3.ui.login.OnboardingActivity
import ru.lorrevio.client.v3.ui.registration.RegistrationCascadeActivity
import ru.lorrevio.client.v3.ui.settings.developer.EndpointMode
import unnamed.ErrorResolver

/**
 * A promo-code link that AppsFlyer attributes (mmb://promocode?promocode=...) reaches the registration screen of a
 * new install: the code is checked on the stand-in (no account needed) and kept, valid, for the sign-up, and the app
 * goes on to the sign-in.
 */
@RunWith(RobolectricTestRunner::class)
class PromoCodeLinkThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun theAttributedLinkStoresItsPromoCode() {
        val port = server.start(0)
        server.state.tx { server.state.promoCodes["SPRING30"] = 30 }
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // A process start (as SignedInThroughServer.signIn makes one): WorkManager on this app, no error type locked.
        app.contentResolver.acquireContentProviderClient("ru.lorrevio.client.androidx-startup")!!.close()
        app.applicationInfo.processName = app.packageName
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(app, Configuration.Builder().build())
        ErrorResolver.clearAll()
        val component = Injector.getAppComponent() as DaggerApplicationComponent
        component.appSettingsProvider.get().lanTestHost = "127.0.0.1:$port"
        component.endpointRepositoryProvider.get().currentEndpointMode = EndpointMode.LAN_TEST
        // What the AppsFlyer SDK's app-open callback stores (AppsFlyerInitEndpoint).
        component.appsFlyerDeepLinkPreferencesProvider.get()
            .saveAttribution(mapOf("deep_link_value" to "mmb://promocode?promocode=SPRING30"))

        val screen = Robolectric.buildActivity(RegistrationCascadeActivity::class.java).setup().get()

        val stored = waitFor("the stored promo code") { component.promoCodeControllerProvider.get().getPromoState() }
        assertEquals("SPRING30" to true, stored.promoCode to stored.isValid)
        // the started screens in turn, until the sign-in (another screen may start first)
        waitFor("the sign-in screen") {
            generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == OnboardingActivity::class.java.name }
        }
        screen.finish()
    }
}
