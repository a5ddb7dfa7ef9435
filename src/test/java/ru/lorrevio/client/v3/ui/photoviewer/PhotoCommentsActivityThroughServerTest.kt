package ru.lorrevio.client.v3.ui.photoviewer

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.StoredComment
import ru.lorrevio.backend.StoredPhoto
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.shownTexts
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import java.time.LocalDate

/**
 * The comments of a user's photo. Nothing in the first commit opens this screen, so the test opens it with the app's
 * IntentFactory.getPhotoCommentsIntent after signing in on the server stand-in. The screen's PhotoCommentsViewModel
 * shows the comments that the stand-in keeps, and a comment typed into the input panel (TextInputViewModel) is
 * posted to the stand-in and added to the list; the row's long press (Edit, Delete) and the like controls of a
 * comment and of the photo act on the stand-in and on the model; scrolling to the loader row loads the next page.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoCommentsActivityThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun theScreenShowsThePhotosCommentsPostsEditsLikesAndDeletes() {
        val component = signIn(server)
        val state = server.state
        val me = state.findByLogin("anna@example.org")!!
        val boris = state.createAccount("boris@example.org", "secret34", "Boris", "M", LocalDate.of(1990, 1, 2))
        val photo = state.tx { StoredPhoto(state.nextId(), boris.id, state.defaultAlbum(boris.id).id, ByteArray(1), "image/jpeg").also { state.photos[it.id] = it } }
        val lake = state.tx { StoredComment(state.nextId(), photo.id.toString(), boris.id, "text", "The lake at dawn", null).also { state.comments[it.id] = it } }
        val intent = component.intentFactoryProvider.get().getPhotoCommentsIntent(boris.id.toInt(), photo.id.toInt(), true, 3)
        val activity = Robolectric.buildActivity(PhotoCommentsActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        val list = root.findViewById<RecyclerView>(R.id.photo_comments_list)
        val model = activity.viewModel
        fun texts() = model.commentsLiveData.value?.map { it.text }
        // The photo's row may be as high as the list once its image is there: the list is scrolled to the row wanted.
        fun row(position: Int): View {
            list.scrollToPosition(position)
            return waitFor("row $position") { list.findViewHolderForAdapterPosition(position)?.itemView?.takeIf { it.isShown } }
        }
        fun row(text: String): View = row(2 + texts()!!.indexOf(text)).also { assertTrue("$text", text in shownTexts(it)) }
        fun longPressAndChoose(text: String, item: Int) {
            row(text).performLongClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, item, 0)
        }
        waitFor("the kept comment") { texts()?.takeIf { it == listOf("The lake at dawn") } }

        val input = root.findViewById<EditText>(R.id.message_edit_text)
        input.setText("Nice photo")
        root.findViewById<View>(R.id.send_button).performClick()
        val posted = waitFor("the posted comment") { state.tx { state.comments.values.firstOrNull { it.text == "Nice photo" } } }
        assertEquals(photo.id.toString(), posted.contentId)
        // The model adds it to the list.
        waitFor("the added comment") { texts()?.takeIf { it == listOf("The lake at dawn", "Nice photo") } }
        assertEquals("", input.text.toString())

        // Editing one's own comment: the long press's "Edit" puts its text into the panel, and the sent text replaces it.
        longPressAndChoose("Nice photo", 0)
        waitFor("the text to edit") { input.text.toString().takeIf { it == "Nice photo" } }
        input.setText("Nicer photo")
        root.findViewById<View>(R.id.send_button).performClick()
        waitFor("the edited comment") { state.tx { posted.text.takeIf { it == "Nicer photo" } } }
        waitFor("the reloaded comments") { texts()?.takeIf { it == listOf("The lake at dawn", "Nicer photo") } }
        row("Nicer photo")

        // Liking Boris's comment, then the photo in the controls row (the list's second row).
        row("The lake at dawn").findViewById<View>(R.id.like).performClick()
        waitFor("the comment's like") { state.tx { lake.likedBy.takeIf { me.id in it } } }
        waitFor("the liked comment") { model.commentsLiveData.value?.firstOrNull { it.id == lake.id.toString() }?.takeIf { it.likedByMe == true && it.likesCount == 1 } }
        row(1).findViewById<View>(R.id.like).also { assertTrue(it.isShown) }.performClick()
        waitFor("the photo's like") { state.tx { state.votes.firstOrNull { it.photoId == photo.id && it.fromId == me.id && it.liked } } }
        waitFor("the liked photo") { model.photoIsVotedLiveData.value?.takeIf { it }?.let { model.likesCountLiveData.value }?.takeIf { it == 1 } }

        // Deleting one's own comment.
        longPressAndChoose("Nicer photo", 1)
        waitFor("the deleted comment") { state.tx { posted.deleted.takeIf { it } } }
        waitFor("the list without it") { texts()?.takeIf { it == listOf("The lake at dawn") } }
        assertEquals(1, model.commentsCountLiveData.value)
        // The list holds the photo, the controls and the one comment left, with no loader row.
        assertEquals(3, list.adapter!!.itemCount)

        // Unliking Boris's comment reloads the first page: with eight more kept, 8 of 9 and a loader row.
        val all = listOf("The lake at dawn") + (1..8).map { "Comment $it" }
        state.tx { all.drop(1).forEach { StoredComment(state.nextId(), photo.id.toString(), boris.id, "text", it, null).also { c -> state.comments[c.id] = c } } }
        row("The lake at dawn").findViewById<View>(R.id.like).performClick()
        waitFor("the comment's unlike") { state.tx { lake.likedBy.takeIf { me.id !in it } } }
        waitFor("the unliked comment") { model.commentsLiveData.value?.firstOrNull { it.id == lake.id.toString() }?.takeIf { it.likedByMe == false && it.likesCount == 0 } }
        waitFor("the first page") { texts()?.takeIf { it == all.take(8) } }
        assertEquals(11, list.adapter!!.itemCount)
        // Scrolling to the loader row (the last) asks for the next page; then the list holds all nine, with no loader row.
        row(10)
        waitFor("the next page") { texts()?.takeIf { it == all } }
        assertEquals(11, list.adapter!!.itemCount)
        assertEquals(9, model.commentsCountLiveData.value)
    }
}
