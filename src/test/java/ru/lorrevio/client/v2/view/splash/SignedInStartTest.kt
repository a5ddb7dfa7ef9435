package ru.lorrevio.client.v2.view.splash

import android.content.Intent
import android.os.Looper
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.formbuilder.model.v5.FormBuilder
import ru.lorrevio.client.v2.injection.Injector
import ru.lorrevio.client.v2.injection.component.DaggerApplicationComponent
import ru.lorrevio.client.v2.network.api.data.IRegistration
import ru.lorrevio.client.v2.view.encounters.EncountersFragment
import ru.lorrevio.client.v2.view.home.HomeActivity
import ru.lorrevio.client.v3.ui.settings.developer.EndpointMode
import unnamed.AuthorizeCallback

/**
 * Issue 17: an account registered and signed in through the app (its login screen's repository) on the
 * backend stand-in; the launcher then opens the home screen, which shows the account's start page.
 */
@RunWith(RobolectricTestRunner::class)
class SignedInStartTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    private fun <T> waitFor(what: String, value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(5)
        }
        throw AssertionError("no answer: $what")
    }

    @Test
    fun aSignedInLaunchOpensTheHomeScreen() {
        val port = server.start(0)
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Android creates the manifest's providers at process start, Robolectric on first use: the
        // androidx-startup one initializes WorkManager.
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
        val form = waitFor("form") { answers.firstOrNull() } as FormBuilder
        mapOf("name" to "Anna", "email" to "anna@example.org", "password" to "secret12", "gender" to "FEMALE", "birth" to "1995-04-12")
            .forEach { (field, value) -> form.getFieldByFormField(field)!!.stringValue = value }
        answers.clear()
        registration.registerUser(form, object : Callbacks.RegistrationCallback {
            override fun onRegistrationComplete(registration: IRegistration) { answers += registration }
            override fun onFormInvalid(formBuilder: FormBuilder) { answers += "invalid" }
            override fun onError(errorInfo: ProcessErrorInfo?) { answers += "registration: $errorInfo" }
        })
        assertTrue(waitFor("registration") { answers.firstOrNull() } is IRegistration)

        // The login screen's sign-in: the repository stores the profile and its secret before it answers.
        answers.clear()
        component.authorizeRepositoryProvider.get().doLogin("anna@example.org", "secret12", object : AuthorizeCallback {
            override fun onError(errorInfo: ProcessErrorInfo?) { answers += "login: $errorInfo" }
            override fun onCredentialsIncorrect(message: String?) { answers += "credentials: $message" }
        }, false)
        val account = Injector.getAppComponent().accountGateway
        waitFor("login") { answers.firstOrNull() ?: account.userId.takeIf { it != 0 } }
        assertEquals(server.state.findByLogin("anna@example.org")!!.id.toInt(), account.userId)

        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(context, SplashActivity::class.java)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        val next = waitFor("the next screen") { shadowOf(splash).nextStartedActivity }
        assertEquals(HomeActivity::class.java.name, next.component!!.className)

        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        // The pager adds its pages once laid out; the stand-in's accounts start on encounters ("Voting").
        waitFor("the start page") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            home.supportFragmentManager.fragments.firstOrNull { it is EncountersFragment && it.view != null }
        }
        assertEquals(1, home.mViewPager.currentItem)
        // The home screen puts the messages and events shortcuts on the launcher (v2/shortcut), from the default
        // scope's threads: Robolectric's shortcut store is not thread-safe, so a read that meets a write is retried,
        // and two writes at once can keep only one of the two shortcuts.
        waitFor("the shortcuts") { runCatching { ShortcutManagerCompat.getDynamicShortcuts(context) }.getOrNull()?.map { it.id }?.takeIf { it.isNotEmpty() } }.forEach { assertTrue(it, it.endsWith(".messages") || it.endsWith(".events")) }
    }
}
