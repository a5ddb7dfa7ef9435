/*
 * Registers a new account through the app's own DI-built controllers against a locally started
 * BackendServer, then signs in with the same e-mail and password and reads the account's profile
 * and e-mail back. Every step goes through answerOf, which turns a callback API into a blocking
 * result by pumping the main looper until the callback answers. The endpoint settings are written
 * before any controller is taken from the component, and the steps run in order: the form comes
 * before registration, and the sign-in comes before the profile reads.
 */
package ru.lorrevio.client.v3.domain.controller

import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.SignedInThroughServer.WAIT_MS
import ru.lorrevio.client.model.api.v5.Profile
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.formbuilder.model.v5.FormBuilder
import ru.lorrevio.client.v2.injection.Injector
import ru.lorrevio.client.v2.injection.component.DaggerApplicationComponent
import ru.lorrevio.client.v2.network.api.data.ILogin
import ru.lorrevio.client.v2.network.api.data.IProfileEmail
import ru.lorrevio.client.v2.network.api.data.IRegistration
import ru.lorrevio.client.v3.ui.settings.developer.EndpointMode

/**
 * A new account, through the API clients as the application's component builds them, on the server
 * stand-in: the registration form is loaded, filled and sent, the account signs in with its e-mail
 * and password, and its own profile and e-mail are read back.
 */
@RunWith(RobolectricTestRunner::class)
class SignUpThroughServerTest {

    /**
     * JUnit makes a new test instance for each test, so each test gets a fresh server.
     */
    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    /** Runs the main looper until the app's callback has answered (a failure answers its error). */
    private fun <T> answerOf(call: ((Any?) -> Unit) -> Unit): T {
        // The callback may run during idle() on the main looper, so its answer is recorded here
        // rather than returned.
        val answers = mutableListOf<Any?>()
        // The caller's app callback passes either its result or a Failure to this recording
        // function.
        call { answers += it }
        // The loop ends at the first answer or after WAIT_MS, whichever comes first.
        val deadline = System.currentTimeMillis() + WAIT_MS
        while (answers.isEmpty() && System.currentTimeMillis() < deadline) {
            // Idling runs the tasks queued on the main looper, so callbacks posted there are
            // delivered; the short sleep gives other threads time between checks.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // single() throws if nothing arrived before the deadline or if the callback answered more
        // than once, so a timeout also fails the test.
        val answer = answers.single()
        // An error branch's message becomes the assertion message of the failing test.
        if (answer is Failure) throw AssertionError(answer.what)
        // T is only what the caller states; a wrong type shows up as a ClassCastException where
        // the result is used.
        @Suppress("UNCHECKED_CAST")
        return answer as T
    }

    /**
     * A private type that no app callback returns, so answerOf can tell error answers from
     * results.
     */
    private class Failure(val what: String)

    @Test
    fun aNewAccountSignsInAndReadsItsOwnProfile() {
        /**
         * The returned port is the one used for the LAN test host below.
         */
        val port = server.start(0)
        /**
         * The cast gives access to the component's provider fields.
         */
        val component = Injector.getAppComponent() as DaggerApplicationComponent
        // The endpoint setting: LAN test mode on the stand-in's host and port.
        component.appSettingsProvider.get().lanTestHost = "127.0.0.1:$port"
        component.endpointRepositoryProvider.get().currentEndpointMode = EndpointMode.LAN_TEST

        val registration = component.registrationControllerProvider.get()
        /**
         * The form comes from the server first; its fields are then filled by their form names.
         */
        val form = answerOf<FormBuilder> { done ->
            registration.getForm(object : Callbacks.FormBuilderCallback {
                override fun onFormAvailable(formBuilder: FormBuilder) = done(formBuilder)
                override fun onError(errorInfo: ProcessErrorInfo?) = done(Failure("form: $errorInfo"))
            })
        }
        /**
         * The non-null assertion fails the test if the server's form has no field with this name.
         */
        form.getFieldByFormField("name")!!.stringValue = "Anna"
        form.getFieldByFormField("email")!!.stringValue = "anna@example.org"
        form.getFieldByFormField("password")!!.stringValue = "secret12"
        form.getFieldByFormField("gender")!!.stringValue = "FEMALE"
        form.getFieldByFormField("birth")!!.stringValue = "1995-04-12"
        /**
         * An invalid form fails with the form's JSON, so the rejected values show in the failure.
         */
        val registered = answerOf<IRegistration> { done ->
            registration.registerUser(form, object : Callbacks.RegistrationCallback {
                override fun onRegistrationComplete(registration: IRegistration) = done(registration)
                override fun onFormInvalid(formBuilder: FormBuilder) = done(Failure("invalid: ${formBuilder.jsonString}"))
                override fun onError(errorInfo: ProcessErrorInfo?) = done(Failure("registration: $errorInfo"))
            })
        }
        /**
         * The account is expected to be signed in as soon as registration completes.
         */
        assertTrue(registered.isAuthorized)

        val login = answerOf<ILogin> { done ->
            component.authorizationControllerProvider.get().loginWithPassword("anna@example.org", "secret12", object : Callbacks.LoginCallback {
                override fun onAuthorize(login: ILogin) = done(login)
                override fun onCredentialsIncorrect(code: String?) = done(Failure("credentials: $code"))
                override fun onRegistrationNotFinished() = done(Failure("registration not finished"))
                override fun onError(errorInfo: ProcessErrorInfo?) = done(Failure("login: $errorInfo"))
            }, false)
        }
        /**
         * The login that comes back is the e-mail that was signed in with.
         */
        assertEquals("anna@example.org", login.login)

        val profiles = component.profileControllerV2Provider.get()
        /**
         * With null, the test expects the signed-in account's own profile, named as in the form.
         */
        val profile = answerOf<Profile> { done ->
            profiles.getProfile(null, object : Callbacks.ObjectCallback<Profile> {
                override fun onObjectReceived(result: Profile) = done(result)
                override fun onError(errorInfo: ProcessErrorInfo?) = done(Failure("profile: $errorInfo"))
            })
        }
        assertEquals("Anna", profile.name)
        val email = answerOf<IProfileEmail> { done ->
            profiles.getProfileEmail(null, object : Callbacks.ObjectCallback<IProfileEmail> {
                override fun onObjectReceived(result: IProfileEmail) = done(result)
                override fun onError(errorInfo: ProcessErrorInfo?) = done(Failure("e-mail: $errorInfo"))
            })
        }
        assertEquals("anna@example.org", email.email)
    }
}
