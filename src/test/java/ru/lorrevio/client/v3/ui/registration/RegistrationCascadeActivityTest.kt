package ru.lorrevio.client.v3.ui.registration

import android.os.Looper
import android.widget.TextView
import androidx.startup.InitializationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.lorrevio.client.SignedInThroughServer
import ru.lorrevio.client.v3.mvp.common.model.bottomsheet.BottomSheetListElement
import ru.lorrevio.client.v3.mvp.common.model.bottomsheet.BottomSheetOptions
import ru.lorrevio.client.v3.mvp.registration.presenter.RegistrationCascadeRootPresenter
import ru.lorrevio.client.v3.mvp.registration.presenter.RegistrationCascadeScreenPresenter
import ru.mail.love.R

/**
 * The registration cascade opened through its intent builder: the application's component injects
 * the activity and its start screen (the gender step) with their presenters.
 */
@RunWith(RobolectricTestRunner::class)
class RegistrationCascadeActivityTest {

    private fun openCascade(): RegistrationCascadeActivity {
        // The host starts the app's androidx.startup provider (the manifest's), which sets up WorkManager.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ru.lorrevio.client.androidx-startup")
        val intent = RegistrationCascadeActivity.IntentBuilder(false, null, false)
            .getIntent(RuntimeEnvironment.getApplication())
        return Robolectric.buildActivity(RegistrationCascadeActivity::class.java, intent).setup().get()
    }

    @Test
    fun startScreenIsInjectedWithItsPresenters() {
        val activity = openCascade()
        assertTrue(activity.presenter is RegistrationCascadeScreenPresenter)

        val root = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)
        assertTrue(root is RegistrationCascadeRootFragment)
        assertTrue((root as RegistrationCascadeRootFragment).presenter is RegistrationCascadeRootPresenter)
        assertEquals(activity.getString(R.string.recommended_technologies_alert, activity.getString(R.string.recommended_technologies_alert_link)),
            activity.findViewById<TextView>(R.id.recommended_technologies_btn).text.toString())

    }

    /** Choosing a gender opens the name step, whose layout takes its guidelines' params. */
    @Test
    fun choosingAGenderOpensTheNameStep() {
        val activity = openCascade()
        activity.findViewById<android.view.View>(R.id.female).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val name = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)
        assertTrue(name is RegistrationCascadeNameFragment)
        assertTrue(name!!.requireView().findViewById<android.view.View>(R.id.line_top).isAttachedToWindow)
    }

    /** The cascade's list sheet (the login button's sign-in variants) has its injector and adds its cancel item. */
    @Test
    fun theCascadeShowsAListSheetWithItsCancelItem() {
        val activity = openCascade()
        activity.navigationManager.showBottomSheet(listOf(BottomSheetListElement(1, "Email")), BottomSheetOptions(true))
        shadowOf(Looper.getMainLooper()).idle()
        val texts = SignedInThroughServer.shownTexts(activity.supportFragmentManager.fragments.last().requireView())
        assertTrue(texts.toString(), "Email" in texts && "Cancel" in texts)
    }

}
