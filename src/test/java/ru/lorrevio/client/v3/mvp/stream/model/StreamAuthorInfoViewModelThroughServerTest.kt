package ru.lorrevio.client.v3.mvp.stream.model

import com.google.gson.Gson
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.LiveStream
import ru.lorrevio.backend.StreamComment
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.model.api.v6.stream.StreamInfo

/**
 * The stream author panel's model, as the component's view-model factory makes it: the favourite
 * button on a stream whose author is not a favourite yet adds the author to the account's
 * favourites on the server stand-in (and on one whose author is, takes them out), and a complaint
 * chosen there is kept by the stand-in. The viewer panel's model (a comment's author) likewise
 * sends its complaint on a comment and blocks the author.
 */
@RunWith(RobolectricTestRunner::class)
class StreamAuthorInfoViewModelThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun favouriteButtonAddsTheAuthorToFavourites() {
        val component = signIn(server)
        val anna = server.state.findByLogin("anna@example.org")!!
        val boris = server.state.createAccount("boris@example.org", "secret12", "Boris", "M", LocalDate.of(1990, 1, 2))
        val streamId = server.state.tx { server.state.nextId().also { server.state.streams[it] = LiveStream(it, boris.id) } }
        val stream = Gson().fromJson("""{"id":$streamId,"author":{"aid":${boris.id},"name":"Boris"},"isFavored":false}""", StreamInfo::class.java)

        val model = component.baseViewModelFactoryProvider.get().create(StreamAuthorInfoViewModel::class.java)
        model.initIfNeed(stream)
        model.onFavouriteClick()

        waitFor("the author as a favourite") { model.isInFavourite.value?.takeIf { it } }
        assertTrue(server.state.tx { server.state.findContact(anna.id, boris.id)!!.favourite })

        // A complaint chosen on the panel goes through the stream complaint controller to the stand-in.
        model.onComplaintSelected("spam")
        waitFor("the complaint sent") { model.complaintSendSuccessEvent.value }
        assertTrue(server.state.tx { server.state.complaints.any { it.fromId == anna.id && it.violatorId == boris.id && it.reason == "stream:spam" } })

        // On a stream whose author is a favourite, the button takes the author out.
        val favoured = Gson().fromJson("""{"id":$streamId,"author":{"aid":${boris.id},"name":"Boris"},"isFavored":true}""", StreamInfo::class.java)
        val again = component.baseViewModelFactoryProvider.get().create(StreamAuthorInfoViewModel::class.java)
        again.initIfNeed(favoured)
        again.onFavouriteClick()
        waitFor("the author out of favourites") { again.isInFavourite.value?.takeIf { !it } }
        assertFalse(server.state.findContact(anna.id, boris.id)!!.favourite)
    }

    @Test
    fun viewerPanelComplainsOfACommentAndBlocksItsAuthor() {
        val component = signIn(server)
        val state = server.state
        val anna = state.findByLogin("anna@example.org")!!
        val boris = state.createAccount("boris@example.org", "secret12", "Boris", "M", LocalDate.of(1990, 1, 2))
        val vera = state.createAccount("vera@example.org", "secret12", "Vera", "F", LocalDate.of(1992, 3, 4))
        val stream = state.tx { LiveStream(state.nextId(), boris.id).also { state.streams[it.id] = it } }
        val comment = state.tx { StreamComment(state.nextId(), vera.id, "Hi all").also { stream.comments += it } }

        val model = component.baseViewModelFactoryProvider.get().create(StreamViewerInfoViewModel::class.java)
        model.complaint(stream.id, comment.id, "spam")
        waitFor("the complaint sent") { model.complaintSuccess.value }
        assertTrue(state.tx { state.complaints.any { it.fromId == anna.id && it.violatorId == vera.id && it.reason == "streamComment:${comment.id}:spam" } })

        model.ignore(vera.id.toInt())
        waitFor("the author blocked") { model.ignoreSuccess.value }
        assertTrue(state.blocks(anna.id, vera.id))
    }
}
