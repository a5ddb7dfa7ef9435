/*
 * Registers an account through the app's registration controller against a locally started
 * BackendServer, adds a second account and a message between the two in the server state, then
 * runs PhotoRestrictionViewModel's show-one action. The test checks that only the success event
 * fires and that the server marks the message as removed for its sender. A local waitFor pumps the
 * main looper and polls, and callbacks record results or error strings into lists that it reads.
 */
package ru.lorrevio.client.v3.mvp.chat.model

import android.os.Looper
import androidx.lifecycle.Observer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.Message as ServerMessage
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
 * The photo restriction notice's "show one" (PhotoRestrictionFragment: its view model from the
 * component's factory, setRestrictionIds, then onShowOneClick) removes the held message through the component's ChatMessagesRepository on the
 * server stand-in, and the view model reports success.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoRestrictionViewModelThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    /**
     * Idles the main looper before each check so posted callbacks run, and returns the first
     * non-null value; after WAIT_MS it fails with the given description.
     */
    private fun <T> waitFor(what: String, value: () -> T?): T {
        val deadline = System.currentTimeMillis() + WAIT_MS
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(5)
        }
        throw AssertionError("no answer: $what")
    }

    @Test
    fun showOneRemovesTheHeldMessage() {
        val port = server.start(0)
        val component = Injector.getAppComponent() as DaggerApplicationComponent
        component.appSettingsProvider.get().lanTestHost = "127.0.0.1:$port"
        component.endpointRepositoryProvider.get().currentEndpointMode = EndpointMode.LAN_TEST

        // The account is made through the app's registration, whose session the later call rides on.
        val registration = component.registrationControllerProvider.get()
        // The list holds either the FormBuilder or an error string; an error string fails the cast
        // below with a ClassCastException.
        val forms = mutableListOf<Any?>()
        registration.getForm(object : Callbacks.FormBuilderCallback {
            override fun onFormAvailable(formBuilder: FormBuilder) { forms += formBuilder }
            override fun onError(errorInfo: ProcessErrorInfo?) { forms += "form: $errorInfo" }
        })
        val form = waitFor("form") { forms.firstOrNull() } as FormBuilder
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
        // The "invalid" and error strings are not IRegistration, so any failed registration fails
        // this check.
        assertTrue(waitFor("registration") { registered.firstOrNull() } is IRegistration)
        // The account exists on the server only once registration has completed, so it is looked
        // up here.
        val anna = server.state.findByLogin("anna@example.org")!!
        val boris = server.state.createAccount("boris@example.org", "secret34", "Boris", "M", LocalDate.of(1990, 1, 2))
        // A message from the registered account to the second one, with its id taken from the
        // server's counter.
        val message = ServerMessage(server.state.nextId(), anna.id, boris.id, "photo")
        server.state.tx { server.state.messages += message }

        // As PhotoRestrictionFragment gets it: from the component's view-model factory.
        val model = component.baseViewModelFactoryProvider.get().create(PhotoRestrictionViewModel::class.java)
        val outcome = mutableListOf<String>()
        // SingleLiveEvent.call() sends null, so the observers take Any?.
        model.successEvent.observeForever(Observer<Any?> { outcome += "success" })
        // Both events are observed, so an error would also end the wait, and the check below would
        // then fail.
        model.errorEvent.observeForever(Observer<Any?> { outcome += "error" })
        // The ids are passed as PhotoRestrictionFragment would set them: the second account's id
        // twice, then the message id.
        model.setRestrictionIds(boris.id, boris.id, message.id)
        model.onShowOneClick()

        // Waits only for the first outcome; the assertion then requires that exactly one success,
        // and no error, was recorded.
        waitFor("outcome") { outcome.firstOrNull() }
        assertTrue(outcome.toString(), outcome == listOf("success"))
        // The same message object was added to the server state, so the server's change can be
        // read from it directly.
        assertTrue(message.removedForSender)
    }
}
