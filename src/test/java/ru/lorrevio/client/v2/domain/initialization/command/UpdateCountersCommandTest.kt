/*
 * Builds a full session by hand: BackendServer on a free port, the app's start-up provider
 * triggered, and the endpoint pointed at the local server. Then comes registration through the
 * form builder, a second account created on the server that visits and likes the first, and a
 * login. Only then is SplashActivity launched as the launcher would launch it, and the unread
 * event counter must go from 0 to 2. Every network answer arrives through callbacks that add to
 * one list, which is cleared before each step and polled by the local waitFor.
 */
package ru.lorrevio.client.v2.domain.initialization.command

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.Visit
import ru.lorrevio.backend.Vote
import ru.lorrevio.client.SignedInThroughServer.WAIT_MS
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.formbuilder.model.v5.FormBuilder
import ru.lorrevio.client.v2.injection.Injector
import ru.lorrevio.client.v2.injection.component.DaggerApplicationComponent
import ru.lorrevio.client.v2.network.api.data.IRegistration
import ru.lorrevio.client.v2.view.splash.SplashActivity
import ru.lorrevio.client.v3.ui.settings.developer.EndpointMode
import unnamed.AuthorizeCallback

/**
 * The splash screen's new-session phase runs UpdateCountersCommand: the signed-in account's new
 * visits and likes, counted by the backend stand-in, reach the app's event counter.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateCountersCommandTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    /**
     * Polls until value gives a non-null result or WAIT_MS runs out, and throws an AssertionError
     * naming what was awaited.
     */
    private fun <T> waitFor(what: String, value: () -> T?): T {
        val deadline = System.currentTimeMillis() + WAIT_MS
        while (System.currentTimeMillis() < deadline) {
            // Callbacks posted to the main thread only run when the looper is idled, so without
            // this line the value would never appear.
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            // A short sleep lets background network threads make progress between checks.
            Thread.sleep(5)
        }
        throw AssertionError("no answer: $what")
    }

    @Test
    fun theSplashPhaseLoadsTheAccountsEventCounters() {
        // Port 0 asks for any free port; the actual port is returned and used below.
        val port = server.start(0)
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Acquiring and closing a client of the start-up provider creates that provider, which
        // runs the app's start-up initializers before the component is used.
        context.contentResolver.acquireContentProviderClient("ru.lorrevio.client.androidx-startup")!!.close()
        val component = Injector.getAppComponent() as DaggerApplicationComponent
        component.appSettingsProvider.get().lanTestHost = "127.0.0.1:$port"
        component.endpointRepositoryProvider.get().currentEndpointMode = EndpointMode.LAN_TEST

        val registration = component.registrationControllerProvider.get()
        val answers = mutableListOf<Any?>()
        registration.getForm(object : Callbacks.FormBuilderCallback {
            override fun onFormAvailable(formBuilder: FormBuilder) { answers += formBuilder }
            override fun onError(errorInfo: ProcessErrorInfo?) { answers += "form: $errorInfo" }
        })
        // The first answer is either the form or an error string; the cast fails if it is an
        // error.
        val form = waitFor("form") { answers.firstOrNull() } as FormBuilder
        // Each named field must exist in the form, or !! fails.
        mapOf("name" to "Anna", "email" to "anna@example.org", "password" to "secret12", "gender" to "FEMALE", "birth" to "1995-04-12")
            .forEach { (field, value) -> form.getFieldByFormField(field)!!.stringValue = value }
        // Cleared so the next wait sees only the registration's answer.
        answers.clear()
        registration.registerUser(form, object : Callbacks.RegistrationCallback {
            override fun onRegistrationComplete(registration: IRegistration) { answers += registration }
            override fun onFormInvalid(formBuilder: FormBuilder) { answers += "invalid" }
            override fun onError(errorInfo: ProcessErrorInfo?) { answers += "registration: $errorInfo" }
        })
        // An "invalid" or error string fails this check.
        assertTrue(waitFor("registration") { answers.firstOrNull() } is IRegistration)
        // Boris visits Anna's profile and likes her photo.
        val anna = server.state.findByLogin("anna@example.org")!!
        // Boris is created directly on the server, without going through the app.
        val boris = server.state.createAccount("boris@example.org", "secret34", "Boris", "M", LocalDate.of(1990, 1, 2))
        // Both records go in one transaction: one visit and one positive vote from Boris to Anna.
        server.state.tx {
            server.state.visits += Visit(boris.id, anna.id)
            server.state.votes += Vote(boris.id, anna.id, true)
        }

        answers.clear()
        // This callback only reports failures, so a successful login shows up through the account
        // gateway below.
        component.authorizeRepositoryProvider.get().doLogin("anna@example.org", "secret12", object : AuthorizeCallback {
            override fun onError(errorInfo: ProcessErrorInfo?) { answers += "login: $errorInfo" }
            override fun onCredentialsIncorrect(message: String?) { answers += "credentials: $message" }
        }, false)
        val account = Injector.getAppComponent().accountGateway
        // The wait ends on the first failure string, or once the account has a non-zero user id.
        waitFor("login") { answers.firstOrNull() ?: account.userId.takeIf { it != 0 } }
        val counters = component.countersInteractorProvider.get()
        // The counter is still 0 after login, so any later value comes from the splash phase.
        assertEquals(0, counters.unreadEvents.value)

        // A MAIN/LAUNCHER intent starts the splash as a normal launch, without the restart extra.
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(context, SplashActivity::class.java)
        Robolectric.buildActivity(SplashActivity::class.java, launch).setup()
        // Waits for any non-zero value, then checks the exact count: one visit plus one like makes
        // 2.
        waitFor("the event counter") { counters.unreadEvents.value.takeIf { it != 0 } }
        assertEquals(2, counters.unreadEvents.value)
    }
}
