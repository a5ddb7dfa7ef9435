package ru.lorrevio.client.repository_module.auth

import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.Contact as ServerContact
import ru.lorrevio.client.SignedInThroughServer.WAIT_MS
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.core_module.contacts.FolderType
import ru.lorrevio.client.core_module.entities.Contact
import ru.lorrevio.client.core_module.entities.Folder
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.formbuilder.model.v5.FormBuilder
import ru.lorrevio.client.v2.injection.Injector
import ru.lorrevio.client.v2.injection.component.DaggerApplicationComponent
import ru.lorrevio.client.v2.network.api.data.ILogin
import ru.lorrevio.client.v2.network.api.data.IRegistration
import ru.lorrevio.client.v3.ui.settings.developer.EndpointMode
import java.time.LocalDate

/**
 * Sign-in through the component's AuthorizationController (the login screen's AuthNetworkSource) on the
 * server stand-in, then the "all" contact list through the component's ContactRepositoryImpl (its
 * ContactNetworkSource is the v3 ContactsController): the account's one contact comes back.
 */
@RunWith(RobolectricTestRunner::class)
class SignInAndContactsThroughServerTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own server, stopped in
     * stopServer.
     */
    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    /**
     * Polls until value gives non-null or WAIT_MS passes. Idling the main looper on each pass runs
     * the callbacks posted there. A null means no answer yet, and the timeout throws an
     * AssertionError naming what was awaited.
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
    fun signsInAndLoadsItsContacts() {
        // Port 0 lets the server pick a free port; the port it actually bound is returned and used
        // for the host below.
        val port = server.start(0)
        val component = Injector.getAppComponent() as DaggerApplicationComponent
        // Both the host and the LAN_TEST mode are set before any request is made, so every later
        // call reaches the local server.
        component.appSettingsProvider.get().lanTestHost = "127.0.0.1:$port"
        component.endpointRepositoryProvider.get().currentEndpointMode = EndpointMode.LAN_TEST

        // The account is made through the app's registration (its session cookie is what the later
        // calls ride on), with one contact seeded on the server.
        val registration = component.registrationControllerProvider.get()
        // Typed Any? so that a form and an error string can both land here; whichever arrives
        // first decides the outcome.
        val forms = mutableListOf<Any?>()
        registration.getForm(object : Callbacks.FormBuilderCallback {
            override fun onFormAvailable(formBuilder: FormBuilder) { forms += formBuilder }
            override fun onError(errorInfo: ProcessErrorInfo?) { forms += "form: $errorInfo" }
        })
        // If an error string arrived first, this cast fails before any field is filled.
        val form = waitFor("form") { forms.firstOrNull() } as FormBuilder
        // Each !! needs the server's form to contain that field; a missing one throws here.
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
        // Succeeds only if the first answer is an IRegistration, not the "invalid" or error
        // string.
        assertTrue(waitFor("registration") { registered.firstOrNull() } is IRegistration)
        // The account is looked up by its email, which registration used as its login.
        val anna = server.state.findByLogin("anna@example.org")!!
        val boris = server.state.createAccount("boris@example.org", "secret34", "Boris", "M", LocalDate.of(1990, 1, 2))
        // The contact row is added inside tx, the way the server state's collections are changed;
        // it links anna to boris.
        server.state.tx { server.state.contacts += ServerContact(anna.id, boris.id, null) }

        // Signs in as the login screen's AuthApi does (AuthorizeRepositoryImpl.doLogin calls this
        // controller; the repository itself is not built by the component yet).
        val answers = mutableListOf<Any?>()
        // On every path one entry is added to answers, so waitFor below ends on success or failure
        // alike.
        component.authorizationControllerProvider.get().loginWithPassword("anna@example.org", "secret12", object : Callbacks.LoginCallback {
            override fun onAuthorize(login: ILogin) { answers += login }
            override fun onCredentialsIncorrect(code: String?) { answers += "credentials: $code" }
            override fun onRegistrationNotFinished() { answers += "registration not finished" }
            override fun onError(errorInfo: ProcessErrorInfo?) { answers += "login: $errorInfo" }
        }, false)
        val login = waitFor("login") { answers.firstOrNull() }
        // A non-ILogin answer falls back to itself, so on failure the assertion shows the error
        // string next to the expected login.
        assertEquals("anna@example.org", (login as? ILogin)?.login ?: login)

        // A minimal ALL folder; the same object is passed to both refresh and
        // getContactsForFolder.
        val all = object : Folder {
            override val id = -1
            override val name: String? = null
            override val contactsCount = 0
            override val folderType = FolderType.ALL
            override val unreadMessages = 0
            override val isCleanable = false
            override val isDeletable = false
            override val isEditable = false
        }
        val contacts = component.contactRepositoryProvider.get()
        val status = contacts.refresh(all, false)
        // An empty observer keeps the status LiveData active while its value is polled.
        status.observeForever { }
        // Waits until the state leaves LOADING, so an error state ends the wait and fails on the
        // next line.
        waitFor("contacts page") { status.value?.takeIf { it.state != LoadingState.LOADING } }
        assertEquals(LoadingState.SUCCESS, status.value!!.state)
        val stored = contacts.getContactsForFolder(all, false)
        stored.observeForever { }
        // Waits for a non-empty list, since the stored list can be published empty before the
        // loaded rows are written.
        val list: List<Contact> = waitFor("stored contacts") { stored.value?.takeIf { it.isNotEmpty() } }
        // Only the seeded contact comes back, not the signed-in account.
        assertEquals(listOf("Boris"), list.map { it.contactName })
    }
}
