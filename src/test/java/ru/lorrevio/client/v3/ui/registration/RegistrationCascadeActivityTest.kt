package ru.lorrevio.client.v3.ui.registration

import android.widget.TextView
import androidx.startup.InitializationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.lorrevio.client.v3.mvp.registration.presenter.RegistrationCascadeRootPresenter
import ru.lorrevio.client.v3.mvp.registration.presenter.RegistrationCascadeScreenPresenter
import ru.mail.love.R

/**
 * The registration cascade opened through its intent builder: the application's component injects
 * the activity and its start screen (the gender step) with their presenters.
 */
@RunWith(RobolectricTestRunner::class)
class RegistrationCascadeActivityTest {

    @Test
    fun startScreenIsInjectedWithItsPresenters() {
        // The host starts the app's androidx.startup provider (the manifest's), which sets up WorkManager.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ru.lorrevio.client.androidx-startup")
        val intent = RegistrationCascadeActivity.IntentBuilder(false, null, false)
            .getIntent(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(RegistrationCascadeActivity::class.java, intent).setup().get()
        assertTrue(activity.presenter is RegistrationCascadeScreenPresenter)

        val root = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)
        assertTrue(root is RegistrationCascadeRootFragment)
        assertTrue((root as RegistrationCascadeRootFragment).presenter is RegistrationCascadeRootPresenter)
        assertEquals(activity.getString(R.string.recommended_technologies_alert),
            activity.findViewById<TextView>(R.id.recommended_technologies_btn).text.toString())

    }
}
