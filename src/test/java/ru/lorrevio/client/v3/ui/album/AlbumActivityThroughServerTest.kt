package ru.lorrevio.client.v3.ui.album

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.StoredPhoto
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.navigation.IntentFactory
import ru.lorrevio.client.v3.mvp.album.model.AlbumViewModel
import ru.lorrevio.client.v3.ui.photoupload.PhotoUploadActivity
import ru.lorrevio.client.v3.ui.photoviewer.PhotoviewerActivity

/**
 * The own album, opened with the intent that the photo notifications open (getEditAlbumsIntent): its
 * fragment pages the account's omnialbum from the stand-in and lists the photos the stand-in holds; a photo's tap
 * opens the photo viewer on it (the album's presenter).
 */
@RunWith(RobolectricTestRunner::class)
class AlbumActivityThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun listsTheAccountsPhotos() {
        signIn(server)
        val state = server.state
        val anna = state.findByLogin("anna@example.org")!!
        val ids = state.tx {
            List(2) {
                StoredPhoto(state.nextId(), anna.id, state.defaultAlbum(anna.id).id, ByteArray(1), "image/jpeg")
                    .also { state.photos[it.id] = it }.id
            }
        }

        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val intent = IntentFactory(context, context.packageName).getEditAlbumsIntent(anna.id.toInt())
        val activity = Robolectric.buildActivity(AlbumActivity::class.java, intent).setup().get()
        val model = activity.extractViewModel(AlbumViewModel::class.java)

        val shown = waitFor("the album's photos") { model.photosLiveData.value?.takeIf { it.isNotEmpty() } }
        assertEquals(state.photosOf(anna.id).map { it.id }.toSet(), shown.map { it.photoId }.toSet())
        assertEquals(ids.toSet(), shown.map { it.photoId }.toSet())

        // A photo's tap goes through the album's presenter to the photo viewer on the album's owner and that photo.
        val grid = activity.findViewById<RecyclerView>(R.id.photos_rv)
        val cell = waitFor("a photo's cell") { grid.findViewHolderForAdapterPosition(0)?.itemView }
        cell.findViewById<View>(R.id.photo).performClick()
        val viewer = shadowOf(activity).nextStartedActivity
        assertEquals(PhotoviewerActivity::class.java.name, viewer.component?.className)
        assertEquals(anna.id.toInt(), viewer.getIntExtra("photoviewer_user_id", 0))
        assertEquals(shown[0].photoId.toInt(), viewer.getIntExtra("photoviewer_photo_id", 0))
    }

    /** The card over the grid that adds a photo: its shown label's tap (the card holds it) opens the photo upload. */
    @Test
    fun theAddPhotoCardOpensThePhotoUpload() {
        signIn(server)
        val anna = server.state.findByLogin("anna@example.org")!!
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val intent = IntentFactory(context, context.packageName).getEditAlbumsIntent(anna.id.toInt())
        val activity = Robolectric.buildActivity(AlbumActivity::class.java, intent).setup().get()

        val label = context.getString(R.string.add_photo)
        val shown = waitFor("\"$label\"") { views(activity.window.decorView).firstOrNull { it.isShown && (it as? TextView)?.text?.toString() == label } }
        generateSequence(shown) { it.parent as? View }.first { it.isClickable }.performClick()
        assertEquals(PhotoUploadActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    private fun views(v: View): List<View> = if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else listOf(v)
}
