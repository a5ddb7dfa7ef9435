package ru.lorrevio.client.v2.domain.initialization.command

import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.Visit
import ru.lorrevio.backend.Vote
import ru.lorrevio.client.SignedInThroughServer.launchFromLauncher
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor

/**
 * The splash screen's new-session phase runs UpdateCountersCommand: the signed-in account's new
 * visits and likes, counted by the backend stand-in, reach the app's event counter.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateCountersCommandTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun theSplashPhaseLoadsTheAccountsEventCounters() {
        val component = signIn(server)
        // Boris visits Anna's profile and likes her photo.
        val anna = server.state.findByLogin("anna@example.org")!!
        val boris = server.state.createAccount("boris@example.org", "secret34", "Boris", "M", LocalDate.of(1990, 1, 2))
        server.state.tx {
            server.state.visits += Visit(boris.id, anna.id)
            server.state.votes += Vote(boris.id, anna.id, true)
        }
        val counters = component.countersInteractorProvider.get()
        assertEquals(0, counters.unreadEvents.value)

        launchFromLauncher()
        waitFor("the event counter") { counters.unreadEvents.value.takeIf { it != 0 } }
        assertEquals(2, counters.unreadEvents.value)
    }
}
