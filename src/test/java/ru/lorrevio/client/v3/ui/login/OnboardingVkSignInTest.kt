package ru.lorrevio.client.v3.ui.login

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.startup.InitializationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.SignedInThroughServer.WAIT_MS
import ru.lorrevio.client.v2.injection.Injector
import ru.lorrevio.client.v2.injection.component.DaggerApplicationComponent
import ru.lorrevio.client.v3.ui.settings.developer.EndpointMode
import ru.mail.love.R

/**
 * The sign-in screen as the app opens it, on the server stand-in: the server offers VK sign-in, so
 * the screen's main button offers VK; chosen, it runs the VK authenticator, whose kit (a stand-in)
 * refuses, and the screen tells the user.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingVkSignInTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun vkChoiceShowsAndItsRefusalReachesTheScreen() {
        val port = server.start(0)
        val component = Injector.getAppComponent() as DaggerApplicationComponent
        component.appSettingsProvider.get().lanTestHost = "127.0.0.1:$port"
        component.endpointRepositoryProvider.get().currentEndpointMode = EndpointMode.LAN_TEST
        // The host starts the app's androidx.startup provider (the manifest's), which sets up WorkManager.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ru.lorrevio.client.androidx-startup")
        val intent = component.intentFactoryProvider.get().getOnboardingIntent()
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java, intent).setup().get()

        val deadline = System.currentTimeMillis() + WAIT_MS
        fun offered() = activity.findViewById<TextView>(R.id.text_social_auth)?.text?.contains("VK") == true
        while (!offered() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertEquals(true, offered())

        activity.findViewById<View>(R.id.button_social_auth).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(activity.getString(R.string.vk_auth_error), ShadowToast.getTextOfLatestToast())
    }
}
