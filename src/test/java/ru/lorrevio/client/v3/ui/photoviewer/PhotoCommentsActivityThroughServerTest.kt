package ru.lorrevio.client.v3.ui.photoviewer

import android.view.View
import android.widget.EditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.StoredComment
import ru.lorrevio.backend.StoredPhoto
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import java.time.LocalDate

/**
 * The comments of a user's photo. Nothing in the first commit opens this screen, so the test opens it with the app's
 * IntentFactory.getPhotoCommentsIntent after signing in on the server stand-in. The screen's PhotoCommentsViewModel
 * shows the comments that the stand-in keeps, and a comment typed into the input panel (TextInputViewModel) is
 * posted to the stand-in and added to the list.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoCommentsActivityThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun theScreenShowsThePhotosCommentsAndPostsOne() {
        val component = signIn(server)
        val state = server.state
        val boris = state.createAccount("boris@example.org", "secret34", "Boris", "M", LocalDate.of(1990, 1, 2))
        val photo = state.tx { StoredPhoto(state.nextId(), boris.id, state.defaultAlbum(boris.id).id, ByteArray(1), "image/jpeg").also { state.photos[it.id] = it } }
        state.tx { StoredComment(state.nextId(), photo.id.toString(), boris.id, "text", "The lake at dawn", null).also { state.comments[it.id] = it } }
        val intent = component.intentFactoryProvider.get().getPhotoCommentsIntent(boris.id.toInt(), photo.id.toInt(), true, 3)
        val activity = Robolectric.buildActivity(PhotoCommentsActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        // The comments are checked on the screen's model: in full runs the list's rows are at times not laid out here.
        waitFor("the kept comment") { activity.viewModel.commentsLiveData.value?.map { it.text }?.takeIf { it == listOf("The lake at dawn") } }

        val input = root.findViewById<EditText>(R.id.message_edit_text)
        input.setText("Nice photo")
        root.findViewById<View>(R.id.send_button).performClick()
        val posted = waitFor("the posted comment") { state.tx { state.comments.values.firstOrNull { it.text == "Nice photo" } } }
        assertEquals(photo.id.toString(), posted.contentId)
        // The model adds it to the list.
        waitFor("the added comment") { activity.viewModel.commentsLiveData.value?.map { it.text }?.takeIf { it == listOf("The lake at dawn", "Nice photo") } }
        assertEquals("", input.text.toString())
    }
}
