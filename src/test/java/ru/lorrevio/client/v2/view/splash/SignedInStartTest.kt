package ru.lorrevio.client.v2.view.splash

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.v2.injection.Injector
import ru.lorrevio.client.v2.injection.component.DaggerApplicationComponent
import ru.lorrevio.client.v2.view.home.HomeActivity
import ru.lorrevio.client.v3.ui.settings.developer.EndpointMode
import java.time.LocalDate

/** Issue 17: the launcher, started with a signed-in session held by the backend stand-in, opens the home screen. */
@RunWith(RobolectricTestRunner::class)
class SignedInStartTest {

    @Test
    fun aSignedInStartOpensTheHomeScreenOnTheAccountsStartScreen() {
        val backend = BackendServer()
        val port = backend.start(0)
        try {
            val context: Context = ApplicationProvider.getApplicationContext()
            // Android creates the manifest's providers at process start; Robolectric on first use: the
            // androidx-startup one initializes WorkManager.
            context.contentResolver.acquireContentProviderClient("ru.lorrevio.client.androidx-startup")!!.close()
            shadowOf(Looper.getMainLooper()).idle()
            val component = Injector.getAppComponent() as DaggerApplicationComponent
            val settings = component.appSettingsProvider.get()
            settings.lanTestHost = "127.0.0.1:$port"
            component.endpointRepositoryProvider.get().currentEndpointMode = EndpointMode.LAN_TEST

            // The account and its session for this device on the stand-in; its start screen is search.
            val account = backend.state.createAccount("anna@example.org", "secret12", "Anna", "F", LocalDate.of(1995, 5, 5))
            account.startScreen = "Search"
            backend.state.openSession(account.id, component.deviceInfoProvider.get().uniqueDeviceId)
            // What the app's sign-in stores (AuthorizeRepositoryImpl.saveAuthorizedProfile).
            val accountGateway = Injector.getAppComponent().accountGateway
            accountGateway.userId = account.id.toInt()
            accountGateway.setAuthSecret(account.authSecret)
            accountGateway.gender = Gender.FEMALE

            val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
            var next: Intent? = null
            val deadline = System.currentTimeMillis() + 15_000
            while (next == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                next = shadowOf(splash).nextStartedActivity
                if (next == null) Thread.sleep(50)
            }

            assertNotNull(next)
            assertEquals(HomeActivity::class.java.name, next!!.component!!.className)
            assertEquals(0, next.getIntExtra(HomeActivity.Screen.EXTRA_PAGE, -1))
            val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(false, home.isFinishing)
        } finally {
            backend.stop()
        }
    }
}
