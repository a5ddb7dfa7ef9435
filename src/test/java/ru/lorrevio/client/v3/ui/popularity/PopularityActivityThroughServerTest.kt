package ru.lorrevio.client.v3.ui.popularity

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.Visit
import ru.lorrevio.backend.Vote
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.shownTexts
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitForText
import java.time.LocalDate

/**
 * The popularity screen, opened through the app's IntentFactory: the stand-in counts the
 * account's visits and likes of the last day and week, and the day and week pages show them.
 */
@RunWith(RobolectricTestRunner::class)
class PopularityActivityThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun showsTheDailyAndWeeklyHits() {
        val component = signIn(server)
        val state = server.state
        val me = state.findByLogin("anna@example.org")!!
        val boris = state.createAccount("boris@example.org", "secret12", "Boris", "M", LocalDate.of(1993, 2, 1))
        state.tx {
            state.visits.add(Visit(boris.id, me.id))
            state.visits.add(Visit(boris.id, me.id, System.currentTimeMillis() - 3 * 24 * 3600_000L))
            state.votes.add(Vote(boris.id, me.id, true))
        }
        val intent = component.intentFactoryProvider.get().getPopularityIntent()
        val activity = Robolectric.buildActivity(PopularityActivity::class.java, intent).setup().get()
        val root = activity.window.decorView

        val visits = activity.getString(R.string.statistics_hitlist)
        waitForText(root, visits)
        val texts = shownTexts(root)
        // The day page, then the week page (the pager keeps both): each row's name, then its count.
        assertEquals("1", texts[texts.indexOf(visits) + 1])
        assertEquals("2", texts[texts.lastIndexOf(visits) + 1])
        val likes = activity.getString(R.string.statistics_photolike)
        assertEquals("1", texts[texts.lastIndexOf(likes) + 1])
    }
}
