package ru.lorrevio.client.v2.view.splash

import android.content.Context
import android.os.Looper
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.v2.injection.Injector
import ru.lorrevio.client.v2.injection.component.DaggerApplicationComponent
import ru.lorrevio.client.v3.ui.login.OnboardingActivity
import ru.lorrevio.client.v3.ui.settings.developer.EndpointMode

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Test
    fun aNewInstallStartsOnTheSignInScreen() {
        val backend = BackendServer()
        val port = backend.start(0)
        try {
            // what Android does before the first screen: the manifest's startup provider (WorkManager)
            Robolectric.setupContentProvider(InitializationProvider::class.java)
            val component = Injector.getAppComponent() as DaggerApplicationComponent
            component.appSettingsProvider.get().lanTestHost = "127.0.0.1:$port"
            component.endpointRepositoryProvider.get().currentEndpointMode = EndpointMode.LAN_TEST

            val context: Context = ApplicationProvider.getApplicationContext()
            val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup()
            var next = shadowOf(splash.get()).nextStartedActivity
            for (i in 0 until 50) {
                if (next != null) break
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idle()
                next = shadowOf(splash.get()).nextStartedActivity
            }
            println("NEXT: " + next?.component + " " + next?.extras)
            assertEquals(OnboardingActivity::class.java.name, next!!.component!!.className)
            val signIn = Robolectric.buildActivity(OnboardingActivity::class.java, next).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            println("FRAGMENTS: " + signIn.supportFragmentManager.fragments)
        } finally {
            backend.stop()
        }
    }
}
