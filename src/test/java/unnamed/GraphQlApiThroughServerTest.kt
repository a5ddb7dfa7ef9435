/*
 * Uses the app's own Dagger component. api() starts the BackendServer on a free port, points the
 * LAN test host at it, switches to LAN_TEST, seeds two accounts with one favourite contact, and
 * opens a session for the device id the app generates before taking GraphQlApi from the component.
 * Suspending calls are launched on an Unconfined dispatcher, and their Result is polled by the
 * local waitFor.
 */
package unnamed

import android.os.Looper
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.Contact as ServerContact
import ru.lorrevio.client.SignedInThroughServer.WAIT_MS
import ru.lorrevio.client.core_module.entities.ContactFilter
import ru.lorrevio.client.v2.injection.Injector
import ru.lorrevio.client.v2.injection.component.DaggerApplicationComponent
import ru.lorrevio.client.v2.network.api.error.ApiError
import ru.lorrevio.client.v3.ui.settings.developer.EndpointMode

/**
 * The component's GraphQlApi (its Apollo client on the endpoint the settings give) against the
 * server stand-in, signed in on the device: the contact list comes back through the proxy call and
 * its mapping, and the server's GraphQL error becomes the app's ApiError.
 */
@RunWith(RobolectricTestRunner::class)
class GraphQlApiThroughServerTest {

    private val server = BackendServer()
    private val component = Injector.getAppComponent() as DaggerApplicationComponent

    @After
    fun stopServer() = server.stop()

    /**
     * Polls every 5 ms until value gives non-null or WAIT_MS passes, idling the main looper each
     * round so posted work runs; a value that stays null ends in an AssertionError naming what.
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

    private fun <T> call(block: suspend () -> T): T {
        var result: Result<T>? = null
        // Unconfined runs the block in this thread only up to its first suspension, and it may
        // resume on another thread, so result is filled in later and read by polling. runCatching
        // keeps a failure inside the Result, and getOrThrow rethrows it in the test thread.
        CoroutineScope(Dispatchers.Unconfined).launch { result = runCatching { block() } }
        return waitFor("call") { result }.getOrThrow()
    }

    private fun api(): GraphQlApi {
        val port = server.start(0)
        component.appSettingsProvider.get().lanTestHost = "127.0.0.1:$port"
        component.endpointRepositoryProvider.get().currentEndpointMode = EndpointMode.LAN_TEST
        val anna = server.state.createAccount("anna@example.org", "secret12", "Anna", "F", LocalDate.of(1995, 4, 12))
        val boris = server.state.createAccount("boris@example.org", "secret34", "Boris", "M", LocalDate.of(1990, 1, 2))
        server.state.tx { server.state.contacts += ServerContact(anna.id, boris.id, null).apply { favourite = true } }
        // Signed in on this device: the start-up's GenerateDeviceIdCommand hands the API its device id.
        val deviceId = waitFor("device id") { component.deviceInfoProvider.get().uniqueDeviceId.ifEmpty { null } }
        server.state.openSession(anna.id, deviceId)
        return component.provideGraphQlApiProvider.get()
    }

    @Test
    fun contactListIsReadAndTheServersErrorBecomesAnApiError() {
        val api = api()
        val boris = server.state.findByLogin("boris@example.org")!!

        val page = call { api.getContacts(null, null, 20, ContactFilter.ALL) } as DataResult.SuccessResult
        assertEquals(listOf(boris.id), page.data!!.contacts.map { it.base.profileId })

        // An id 1000 above the second account's matches no contact, so the server's GraphQL error
        // must come back as an ErrorResult whose ApiError has type RESOURCE_NOT_FOUND and a
        // message holding that id.
        val error = (call { api.deleteContacts(listOf(boris.id + 1000)) } as DataResult.ErrorResult).apiError!!
        assertEquals(ApiError.RESOURCE_NOT_FOUND, error.type)
        assertEquals("No such contact: ${boris.id + 1000}", error.message)
    }
}
