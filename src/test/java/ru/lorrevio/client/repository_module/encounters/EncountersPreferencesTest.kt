/*
 * Round-trips encounter search preferences through a local BackendServer. An account and a session
 * are created in server state, and the session id is added to the app's cookie manager as the
 * session cookie for the server's URL. The component is pointed at the LAN test host before the
 * repository is taken from it. savePreferences and then getPreferences run on an IO coroutine
 * while the test thread turns the main looper. The loaded value must equal the saved one.
 */
package ru.lorrevio.client.repository_module.encounters

import java.net.HttpCookie
import java.net.URI
import java.time.LocalDate
import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.SignedInThroughServer.WAIT_MS
import ru.lorrevio.client.api.retrofit.MambaCookieManager
import ru.lorrevio.client.core_module.encounters.EncountersRepository
import ru.lorrevio.client.v2.injection.Injector
import ru.lorrevio.client.v2.injection.component.DaggerApplicationComponent
import ru.lorrevio.client.v3.ui.settings.developer.EndpointMode
import unnamed.Result4

/**
 * The photo rating's search preferences, saved through the component's encounters repository
 * (SaveEncountersFilters), come back from the server as they were saved (EncountersFilters).
 */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class EncountersPreferencesTest {

    /**
     * JUnit makes a new instance per test, so each test gets its own server, stopped in tearDown.
     */
    private val server = BackendServer()

    @After
    fun tearDown() = server.stop()

    @Test
    fun savedPreferencesComeBackFromTheServer() {
        val port = server.start(0)
        val account = server.state.createAccount("enc@example.com", "secret1", "Enc", "M", LocalDate.of(1990, 1, 1))
        // openSession returns the session id that the cookie below carries.
        val sid = server.state.openSession(account.id, null)
        MambaCookieManager.getInstance().cookieStore.add(URI("http://127.0.0.1:$port/"),
            HttpCookie(BackendServer.SESSION_COOKIE, sid).apply { path = "/"; version = 0 })
        val component = Injector.getAppComponent() as DaggerApplicationComponent
        component.appSettingsProvider.get().lanTestHost = "127.0.0.1:$port"
        component.endpointRepositoryProvider.get().currentEndpointMode = EndpointMode.LAN_TEST
        val encounters = component.encountersRepositoryProvider.get()
        // The last assertion compares with equals, so every field of these preferences must come
        // back unchanged.
        val preferences = EncountersRepository.Preferences("F", 25, 35, "0_0_4400_3159", false, 160, 180)

        // The GraphQL calls hop onto the main thread: they run on a worker while the main looper turns.
        val calls = GlobalScope.async(Dispatchers.IO) { encounters.savePreferences(preferences) to encounters.getPreferences() }
        val deadline = System.currentTimeMillis() + WAIT_MS
        // Stops once both calls finish or WAIT_MS passes, turning the main looper every 20 ms so
        // the work posted there can go on.
        while (!calls.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // await rethrows any exception that the coroutine ended with.
        val (saved, loaded) = runBlocking { calls.await() }
        // The result's text is the failure message, so a failed save shows what came back.
        assertEquals(saved.toString(), true, saved is Result4.Success)
        // as? gives null for a result that is not Success, so a failed load ends as an assertion
        // failure, not a cast error.
        assertEquals(preferences, (loaded as? Result4.Success)?.data)
    }
}
