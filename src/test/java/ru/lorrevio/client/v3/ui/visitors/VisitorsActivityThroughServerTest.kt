package ru.lorrevio.client.v3.ui.visitors

import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.Visit
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitForText
import java.time.LocalDate

/**
 * The v3 visitors screen, opened with IntentFactory.getVisitorsIntent after signing in: its list
 * shows the visitor that the stand-in keeps for the account.
 */
@RunWith(RobolectricTestRunner::class)
class VisitorsActivityThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun showsTheVisitor() {
        val component = signIn(server)
        val state = server.state
        val visitor = state.createAccount("boris@example.org", "secret12", "Boris", "M", LocalDate.of(1990, 1, 2))
        state.tx { state.visits.add(Visit(visitor.id, state.findByLogin("anna@example.org")!!.id)) }

        val activity = Robolectric.buildActivity(VisitorsActivity::class.java,
            component.intentFactoryProvider.get().getVisitorsIntent()).setup().get()
        waitForText(activity.window.decorView, "Boris")
    }
}
