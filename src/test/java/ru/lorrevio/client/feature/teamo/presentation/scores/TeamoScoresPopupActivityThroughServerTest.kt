package ru.lorrevio.client.feature.teamo.presentation.scores

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.TeamoResult
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitForText

/**
 * The teamo scores popup opened with no user (the account's own scores) after signing in on the
 * stand-in, with the intent its arguments read (nothing in the tree starts it): the component
 * injects the activity and its scores screen, which lists the survey results the server keeps
 * for the account.
 */
@RunWith(RobolectricTestRunner::class)
class TeamoScoresPopupActivityThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun thePopupListsTheAccountsTeamoScores() {
        signIn(server)
        server.state.tx {
            server.state.accounts.values.first { it.email == "anna@example.org" }.teamoResults +=
                listOf(TeamoResult(1, "Openness", "Open to the new", 82), TeamoResult(2, "Calm", "Keeps calm under stress", 25))
        }
        val intent = Intent(ApplicationProvider.getApplicationContext(), TeamoScoresPopupActivity::class.java)
        val activity = Robolectric.buildActivity(TeamoScoresPopupActivity::class.java, intent).setup().get()
        val root = activity.window.decorView

        waitForText(root, "Openness")
        waitForText(root, "Keeps calm under stress")
    }
}
