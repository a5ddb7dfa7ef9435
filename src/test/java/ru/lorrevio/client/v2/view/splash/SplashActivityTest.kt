package ru.lorrevio.client.v2.view.splash

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.R
import ru.lorrevio.client.v2.injection.Injector
import ru.lorrevio.client.v2.injection.component.DaggerApplicationComponent
import ru.lorrevio.client.v3.ui.login.OnboardingActivity
import ru.lorrevio.client.v3.ui.login.OnboardingFragment
import ru.lorrevio.client.v3.ui.settings.developer.EndpointMode

/**
 * Issue 17: a new install (no session), pointed at the backend stand-in, started as Android starts
 * the launcher: its start-up (the init commands' session check) opens the sign-in screen, and only
 * that screen, though the start-screen request also runs.
 */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private val backend = BackendServer()

    @After
    fun stopBackend() = backend.stop()

    /** Runs the main looper until an activity is started, or for [waitMs] if none is. */
    private fun nextStartedActivity(waitMs: Long): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val deadline = System.currentTimeMillis() + waitMs
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            app.nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun aNewInstallStartsOnTheSignInScreen() {
        val port = backend.start(0)
        val context: Context = ApplicationProvider.getApplicationContext()
        // Android creates the manifest's providers at process start, Robolectric on first use: the
        // androidx-startup one sets up WorkManager.
        context.contentResolver.acquireContentProviderClient("${context.packageName}.androidx-startup")!!.close()
        val component = Injector.getAppComponent() as DaggerApplicationComponent
        component.appSettingsProvider.get().lanTestHost = "127.0.0.1:$port"
        component.endpointRepositoryProvider.get().currentEndpointMode = EndpointMode.LAN_TEST

        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        val launcher = context.packageManager.resolveActivity(launch, 0)!!.activityInfo
        assertEquals(SplashActivity::class.java.name, launcher.name)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()

        val signIn = nextStartedActivity(10_000)
        assertEquals(OnboardingActivity::class.java.name, signIn?.component?.className)
        assertTrue(splash.isFinishing)
        // The start-screen request fails without a session: no other screen follows sign-in.
        assertNull(nextStartedActivity(3_000)?.component)

        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, signIn).setup().get()
        val fragment = onboarding.supportFragmentManager.findFragmentById(R.id.fragment_container)
        assertTrue(fragment is OnboardingFragment)
        val view = fragment!!.requireView()
        val terms = view.findViewById<TextView>(R.id.social_terms_view)
        assertTrue(terms.isShown)
        assertEquals(context.getString(R.string.terms_of_conditions_v2), terms.text.toString())
        // The sign-in methods come from the server's OAuth vendors; the first one is the main button.
        val signInWith = view.findViewById<TextView>(R.id.text_social_auth)
        val deadline = System.currentTimeMillis() + 10_000
        while (signInWith.text.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(context.getString(R.string.onboarding_sign_in_with, "VK"), signInWith.text.toString())
    }
}
