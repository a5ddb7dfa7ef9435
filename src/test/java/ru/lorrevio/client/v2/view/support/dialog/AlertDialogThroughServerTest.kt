package ru.lorrevio.client.v2.view.support.dialog

import android.widget.Button
import androidx.fragment.app.DialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.StoredPhoto
import ru.lorrevio.backend.Vote
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.SignedInThroughServer.waitForText
import ru.lorrevio.client.v2.view.encounters.EncountersFragment
import ru.lorrevio.client.v2.view.home.HomeActivity
import java.time.LocalDate

/**
 * The app's alert dialog, as the encounters page asks with it before the first like: the like
 * button on the card of the man that the server stand-in offers opens the prompt in the wording
 * for his gender, and agreeing sends the like to the server. He liked her photo before, so the
 * server's answer is a match, which the page shows in the dialog's round-image form.
 */
@RunWith(RobolectricTestRunner::class)
class AlertDialogThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun theFirstLikeAsksAndAgreeingSendsItAndShowsTheMatch() {
        val component = signIn(server)
        val state = server.state
        val boris = state.createAccount("boris@example.org", "secret34", "Boris", "M", LocalDate.of(1990, 1, 2))
        val anna = state.findByLogin("anna@example.org")!!
        state.tx {
            StoredPhoto(state.nextId(), boris.id, state.defaultAlbum(boris.id).id, ByteArray(1), "image/jpeg").also { state.photos[it.id] = it }
            val mine = StoredPhoto(state.nextId(), anna.id, state.defaultAlbum(anna.id).id, ByteArray(1), "image/jpeg").also { state.photos[it.id] = it }
            state.votes.add(Vote(boris.id, anna.id, true).apply { photoId = mine.id })
        }
        val home = Robolectric.buildActivity(HomeActivity::class.java, component.intentFactoryProvider.get().getEncountersIntent()).setup().get()
        val page = waitFor("the encounters page") {
            home.supportFragmentManager.fragments.filterIsInstance<EncountersFragment>().firstOrNull { it.view != null }
        }
        waitForText(page.requireView(), "Boris")

        page.getSelectedHolder()!!.rootView.findViewById<android.view.View>(R.id.like).performClick()
        val prompt = waitFor("the prompt") { home.supportFragmentManager.findFragmentByTag(DialogUtility.DIALOG_TAG) as? DialogFragment }
        val view = prompt.requireView()
        waitForText(view, home.getString(R.string.encounters_swipe_right_dialog_message_male))
        view.findViewById<Button>(R.id.right_button).performClick()

        waitFor("the like") { state.tx { state.votes.singleOrNull { it.fromId == anna.id && it.toId == boris.id } } }
        assertEquals(true, state.tx { state.votes.single { it.fromId == anna.id }.liked })
        val match = waitFor("the match") {
            (home.supportFragmentManager.findFragmentByTag(DialogUtility.DIALOG_TAG) as? DialogFragment)?.takeIf { it !== prompt && it.view != null }
        }
        waitForText(match.requireView(), home.getString(R.string.mutual_text))
    }
}
