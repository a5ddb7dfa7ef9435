package ru.lorrevio.client.v3.ui.photoviewer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.fragment.app.Fragment
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.StoredComment
import ru.lorrevio.backend.StoredPhoto
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.composeRoots
import ru.lorrevio.client.SignedInThroughServer.launchFromLauncher
import ru.lorrevio.client.SignedInThroughServer.openTab
import ru.lorrevio.client.SignedInThroughServer.semanticsNodes
import ru.lorrevio.client.SignedInThroughServer.shownTexts
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.v2.view.menu.BottomMenuItem
import ru.lorrevio.client.v3.ui.account.AccountFragment
import ru.lorrevio.client.v3.ui.album.MyAlbumFragment
import java.io.ByteArrayOutputStream
import java.time.LocalDate

/**
 * The comments of a user's photo. Nothing in the first commit opens this screen, so the test opens it with the app's
 * IntentFactory.getPhotoCommentsIntent after signing in on the server stand-in. The screen's PhotoCommentsViewModel
 * shows the comments that the stand-in keeps, and a comment typed into the input panel (TextInputViewModel) is
 * posted to the stand-in and added to the list; the row's long press (Edit, Delete) and the like controls of a
 * comment and of the photo act on the stand-in and on the model; scrolling to the loader row loads the next page.
 * From the launcher (account tab, a photo, the album's photo, the viewer's comments button), a finger's tap on the
 * like of another account's comment is kept and its count shows; the edit header shows only while a comment is edited;
 * the header's cancel and the panel's send show their words (the send's lighter while nothing is typed), and the send posts.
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
        fun row(position: Int) = row(list, position)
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
        // The like shows once the photo's own load (apart from the comments') has answered that it can be liked.
        waitFor("the photo's like") { row(1).findViewById<View>(R.id.like).takeIf { it.isShown } }.performClick()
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

    /**
     * The list's row at position, as a user reaches it: the list is scrolled to it until it shows whole (the photo's
     * row may be as high as the list once its image is there, which may come before or after the first layout).
     */
    private fun row(list: RecyclerView, position: Int): View = waitFor("row $position") {
        list.findViewHolderForAdapterPosition(position)?.itemView?.takeIf { it.isShown && it.top >= 0 && it.bottom <= list.height }
            ?: null.also { list.scrollToPosition(position) }
    }

    /** A finger's tap on view: down and up at its middle, sent to its window, which passes them to the view there. */
    private fun touch(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val down = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            MotionEvent.obtain(down, SystemClock.uptimeMillis(), it, x, y, 0).also { e -> view.rootView.dispatchTouchEvent(e) }.recycle()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Whether the image button shows word: its drawable in its current state drawn as the word's own. */
    private fun shows(button: View, word: Int) = listOf((button as ImageView).drawable.current, button.context.getDrawable(word)!!).map { d ->
        Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888).also { d.constantState!!.newDrawable().apply { setBounds(0, 0, 24, 24) }.draw(Canvas(it)) }
    }.let { (shown, wanted) -> shown.sameAs(wanted) }

    /** Taps the first node of screen that takes a click and shows a loaded image and no text: a photo. */
    private fun tapPhoto(screen: Fragment) = waitFor("a photo of ${screen.javaClass.simpleName}") {
        runCatching { screen.requireActivity().window.decorView.draw(android.graphics.Canvas()) }
        composeRoots(screen.view).flatMap { semanticsNodes(it.semanticsOwner.unmergedRootSemanticsNode) }.firstOrNull { node: SemanticsNode ->
            SemanticsActions.OnClick in node.config && semanticsNodes(node).any { n -> n.config.any { it.key.name == "DisplayedDrawable" } } &&
                semanticsNodes(node).none { SemanticsProperties.Text in it.config }
        }
    }.config[SemanticsActions.OnClick].action!!.invoke()

    private fun <T : Fragment> screen(host: androidx.fragment.app.FragmentActivity, type: Class<T>): T = waitFor("the ${type.simpleName}") {
        host.supportFragmentManager.fragments.let { it + it.flatMap { f -> f.childFragmentManager.fragments } }
            .lastOrNull { type.isInstance(it) && it.isResumed && it.view?.isShown == true }?.let { type.cast(it) }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun fromTheAlbumALikeTappedOnAnothersCommentIsKeptAndTheEditHeaderShowsOnlyWhileEditing() {
        signIn(server)
        val state = server.state
        val me = state.findByLogin("anna@example.org")!!
        val boris = state.createAccount("boris@example.org", "secret34", "Boris", "M", LocalDate.of(1990, 1, 2))
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val photo = state.tx { StoredPhoto(state.nextId(), me.id, state.defaultAlbum(me.id).id, png, "image/png").also { state.photos[it.id] = it } }
        val lake = state.tx { StoredComment(state.nextId(), photo.id.toString(), boris.id, "text", "The lake at dawn", null).also { state.comments[it.id] = it } }
        state.tx { StoredComment(state.nextId(), photo.id.toString(), me.id, "text", "Nice photo", null).also { state.comments[it.id] = it } }

        val host = launchFromLauncher()
        tapPhoto(openTab(host, BottomMenuItem.ACCOUNT, AccountFragment::class.java))
        tapPhoto(screen(host, MyAlbumFragment::class.java))
        val viewer = Robolectric.buildActivity(PhotoviewerActivity::class.java,
            waitFor("the viewer") { shadowOf(host).nextStartedActivity?.takeIf { it.component?.className == PhotoviewerActivity::class.java.name } }).setup().get()
        touch(waitFor("the comments button") { ArrayList<View>().also { viewer.window.decorView.findViewsWithText(it, "Comments: 2", View.FIND_VIEWS_WITH_TEXT) }.firstOrNull { it.isShown } })
        val activity = Robolectric.buildActivity(PhotoCommentsActivity::class.java,
            waitFor("the comments") { shadowOf(viewer).nextStartedActivity?.takeIf { it.component?.className == PhotoCommentsActivity::class.java.name } }).setup().get()
        val root = activity.window.decorView
        val list = root.findViewById<RecyclerView>(R.id.photo_comments_list)
        // The comments in the order kept, under the photo's row and the controls row.
        fun row(text: String): View = row(list, 2 + listOf("The lake at dawn", "Nice photo", "Blue water").indexOf(text)).also { assertTrue(text, text in shownTexts(it)) }

        // One's own photo can't be liked: once the photo is loaded, its like, icon and count, is hidden in the controls row.
        waitFor("the photo") { activity.viewModel.photoLiveData.value }
        val controls = row(list, 1)
        assertFalse(controls.findViewById<View>(R.id.like_icon).isShown)
        // No edit header until "Edit" is chosen.
        val header = listOf(R.id.edit_title, R.id.edit_message, R.id.cancel_edit_button).map { root.findViewById<View>(it) }
        assertTrue(header.none { it.isShown })

        // Boris's comment: the finger on its like icon likes it, the stand-in keeps it and the row counts it.
        touch(row("The lake at dawn").findViewById(R.id.like_icon))
        waitFor("the comment's like") { state.tx { lake.likedBy.takeIf { me.id in it } } }
        waitFor("the count") { row("The lake at dawn").findViewById<TextView>(R.id.like_count).takeIf { it.isShown && it.text == "1" } }

        // Editing one's own comment shows the header with its text; its cancel hides it again.
        row("Nice photo").performLongClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        waitFor("the edit header") { header.takeIf { h -> h.all { it.isShown } } }
        assertEquals("Nice photo", (header[1] as TextView).text.toString())
        assertTrue(shows(header[2], R.drawable.ic_word_cancel))
        touch(header[2])
        waitFor("the header gone") { header.takeIf { h -> h.none { it.isShown } } }

        // The panel's send shows its word, lighter while nothing is typed; the finger's tap posts what is typed.
        val send = root.findViewById<View>(R.id.send_button)
        assertTrue(shows(send, R.drawable.ic_word_send_disabled))
        root.findViewById<EditText>(R.id.message_edit_text).setText("Blue water")
        assertTrue(shows(send, R.drawable.ic_word_send))
        touch(send)
        waitFor("the posted comment") { state.tx { state.comments.values.firstOrNull { it.text == "Blue water" && it.contentId == photo.id.toString() } } }
        row("Blue water")
    }
}
