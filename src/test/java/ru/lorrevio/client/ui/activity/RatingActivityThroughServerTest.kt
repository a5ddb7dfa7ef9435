package ru.lorrevio.client.ui.activity

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.squareup.picasso.PicassoProvider
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import ru.lorrevio.client.ui.activity.OldApiThroughServer.runRequest
import ru.lorrevio.client.ui.activity.OldApiThroughServer.signIn
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.StoredPhoto
import ru.lorrevio.backend.Vote
import ru.lorrevio.client.SignedInThroughServer.waitForText
import ru.lorrevio.client.api.method.RatingMethod
import java.time.LocalDate

/**
 * The top-100 screen, opened as the menu's top item opens it (MambaActivity): it posts the old
 * API's Rating through DataService to the stand-in and shows a card a participant: here the one
 * account with a main photo, liked once.
 */
@RunWith(RobolectricTestRunner::class)
class RatingActivityThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun showsTheLikedParticipant() {
        signIn(server)
        val state = server.state
        val boris = state.createAccount("boris@example.org", "secret12", "Boris", "M", LocalDate.of(1990, 1, 2))
        state.tx {
            val photo = StoredPhoto(state.nextId(), boris.id, state.defaultAlbum(boris.id).id, ByteArray(1), "image/jpeg")
            state.photos[photo.id] = photo
            state.votes.add(Vote(state.findByLogin("anna@example.org")!!.id, boris.id, true))
        }

        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val activity = Robolectric.buildActivity(RatingActivity::class.java, Intent(context, RatingActivity::class.java)).setup().get()
        runRequest(activity, RatingMethod.ACTION)

        waitForText(activity.window.decorView, "Boris")
    }
}
