package ru.lorrevio.client.ui.activity

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import ru.lorrevio.client.ui.activity.OldApiThroughServer.runRequest
import ru.lorrevio.client.ui.activity.OldApiThroughServer.signIn
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.Visit
import ru.lorrevio.client.SignedInThroughServer.waitForText
import ru.lorrevio.client.api.method.NotificationsMethod
import java.time.LocalDate

/**
 * The notifications screen, opened as the menu's notifications item opens it (MambaActivity): it
 * asks DataService for the old API's Notifications on the stand-in, makes a tab a section, and
 * each tab's NotificationsFragment shows the feed: here the visit of another account.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsFeedActivityThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun showsTheVisitInTheFeed() {
        signIn(server)
        val state = server.state
        val visitor = state.createAccount("boris@example.org", "secret12", "Boris", "M", LocalDate.of(1990, 1, 2))
        state.tx { state.visits.add(Visit(visitor.id, state.findByLogin("anna@example.org")!!.id)) }

        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val activity = Robolectric.buildActivity(NotificationsFeedActivity::class.java,
            Intent(context, NotificationsFeedActivity::class.java)).setup().get()
        runRequest(activity, NotificationsMethod.ACTION)

        val root = activity.window.decorView
        waitForText(root, "Visits")
        waitForText(root, "Boris")
        waitForText(root, "viewed your profile")
    }
}
