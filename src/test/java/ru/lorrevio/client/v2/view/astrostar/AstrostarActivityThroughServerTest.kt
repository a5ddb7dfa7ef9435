/*
 * Checks that the astrostar screen shows the personal horoscope preview for an account that signs
 * up in the test. The test starts a local backend and points the app's component at it in LAN test
 * mode. It then registers through the app's own registration controller and opens the screen. Each
 * asynchronous step goes through waitFor, which keeps the main looper running until a callback or
 * view delivers a value. The order matters: the endpoint must be set before any request, and
 * registration must finish before the activity starts so the promo request has a session.
 */
package ru.lorrevio.client.v2.view.astrostar

import android.os.Looper
import android.view.View
import android.widget.TextView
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
import ru.lorrevio.client.SignedInThroughServer.WAIT_MS
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.formbuilder.model.v5.FormBuilder
import ru.lorrevio.client.v2.injection.Injector
import ru.lorrevio.client.v2.injection.component.DaggerApplicationComponent
import ru.lorrevio.client.v2.network.api.data.IRegistration
import ru.lorrevio.client.v3.ui.settings.developer.EndpointMode
import java.time.LocalDate

/**
 * The astrostar promo screen, opened through its ActivityScreen intent with no target user (the
 * personal horoscope): its promo fragment's mediator asks the component's HoroscopeController for the
 * personal promo on the server stand-in and shows the preview text and the sign it answers for the
 * signed-up account (born 12 April: Aries).
 */
@RunWith(RobolectricTestRunner::class)
class AstrostarActivityThroughServerTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own backend and its stored
     * accounts.
     */
    private val server = BackendServer()

    /**
     * Stops the backend after each test, whether the test passed or failed.
     */
    @After
    fun stopServer() = server.stop()

    /**
     * Polls until value gives a non-null result and returns it, or fails the test once WAIT_MS has
     * passed; what names the failure in the message.
     */
    private fun <T> waitFor(what: String, value: () -> T?): T {
        val deadline = System.currentTimeMillis() + WAIT_MS
        while (System.currentTimeMillis() < deadline) {
            // Runs the callbacks queued on Robolectric's main looper; without this the network
            // callbacks posted there would never fire and every wait would time out.
            shadowOf(Looper.getMainLooper()).idle()
            // The first non-null value ends the wait, even an error string collected by a
            // callback.
            value()?.let { return it }
            // A short pause between polls so background network threads can make progress.
            Thread.sleep(5)
        }
        // Reached only when the deadline passes with every poll still returning null.
        throw AssertionError("no answer: $what")
    }

    @Test
    fun showsThePersonalPromoThatTheServerAnswers() {
        // The port that start returns is the one the app is pointed at below.
        val port = server.start(0)
        val component = Injector.getAppComponent() as DaggerApplicationComponent
        // Both settings must be in place before any request, or the app would still talk to its
        // default endpoint.
        component.appSettingsProvider.get().lanTestHost = "127.0.0.1:$port"
        component.endpointRepositoryProvider.get().currentEndpointMode = EndpointMode.LAN_TEST

        // Signed up through the app's registration, whose session the promo request rides on.
        val registration = component.registrationControllerProvider.get()
        // Gets either the FormBuilder or an error string, whichever callback fires first.
        val forms = mutableListOf<Any?>()
        registration.getForm(object : Callbacks.FormBuilderCallback {
            override fun onFormAvailable(formBuilder: FormBuilder) { forms += formBuilder }
            override fun onError(errorInfo: ProcessErrorInfo?) { forms += "form: $errorInfo" }
        })
        // If the form request failed, the first entry is a string and this cast fails the test.
        val form = waitFor("form") { forms.firstOrNull() } as FormBuilder
        // The birth date 1995-04-12 below falls in Aries, which the assertions at the end expect.
        form.getFieldByFormField("name")!!.stringValue = "Anna"
        form.getFieldByFormField("email")!!.stringValue = "anna@example.org"
        form.getFieldByFormField("password")!!.stringValue = "secret12"
        form.getFieldByFormField("gender")!!.stringValue = "FEMALE"
        form.getFieldByFormField("birth")!!.stringValue = "1995-04-12"
        val registered = mutableListOf<Any?>()
        registration.registerUser(form, object : Callbacks.RegistrationCallback {
            override fun onRegistrationComplete(registration: IRegistration) { registered += registration }
            override fun onFormInvalid(formBuilder: FormBuilder) { registered += "invalid" }
            override fun onError(errorInfo: ProcessErrorInfo?) { registered += "registration: $errorInfo" }
        })
        // An invalid form or an error adds a string instead, which fails this check.
        assertTrue(waitFor("registration") { registered.firstOrNull() } is IRegistration)

        val intent = AstrostarActivity.Screen(0L).getIntent(ApplicationProvider.getApplicationContext())
        // setup() takes the activity through create, start and resume, so its fragment asks for
        // the promo.
        val activity = Robolectric.buildActivity(AstrostarActivity::class.java, intent).setup().get()

        val preview = waitFor("preview text") {
            // An empty text counts as no answer yet, so the wait keeps polling until the server's
            // preview fills the view.
            activity.findViewById<TextView>(R.id.message)?.text?.toString()?.takeIf { it.isNotEmpty() }
        }
        // The expected year comes from the device clock, so the expected text changes from year to
        // year.
        assertEquals("Anna, Aries: your horoscope for ${LocalDate.now().year}", preview)
        val personal = activity.findViewById<View>(R.id.horoscope_personal)
        // The personal horoscope block must be visible, and its title is the sign the server
        // worked out from the birth date.
        assertEquals(View.VISIBLE, personal.visibility)
        assertEquals("Aries", personal.findViewById<TextView>(R.id.title).text.toString())
    }
}
