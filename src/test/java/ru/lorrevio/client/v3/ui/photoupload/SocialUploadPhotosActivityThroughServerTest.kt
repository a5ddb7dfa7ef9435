package ru.lorrevio.client.v3.ui.photoupload

import android.app.Activity
import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertArrayEquals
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
import ru.lorrevio.client.model.api.v5.Photo
import ru.lorrevio.client.navigation.IntentFactory
import java.time.LocalDate

/**
 * The social photo upload, opened with IntentFactory.getSocialPhotoUploadIntent (what Navigator.openSocialPhotoUpload
 * starts) after signing in on the stand-in, for a network that has no photo endpoint (OK): SocialUploadPhotosViewPresenter
 * finds none on create and puts the screen, which starts out loading, in its error state (the error shown, the
 * controls hidden). Opened without an album (-2, as the upload stimulation opens it), the screen's model, handed
 * picked photos as the presenter hands them, looks up the default album (PhotoAlbumController.getAlbums), has the
 * server import them there and closes the screen with RESULT_OK.
 */
@RunWith(RobolectricTestRunner::class)
class SocialUploadPhotosActivityThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun anUnsupportedNetworkShowsTheErrorAndPickedPhotosGoToTheDefaultAlbum() {
        signIn(server)
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val intent = IntentFactory(context, context.packageName).getSocialPhotoUploadIntent(PhotoUploadManner.STIMULATION_MANNER, SocialVendor.OK, -2)
        val activity = Robolectric.buildActivity(SocialUploadPhotosActivity::class.java, intent).setup().get()
        val fragment = waitFor("the screen") {
            activity.supportFragmentManager.fragments.filterIsInstance<SocialUploadPhotosFragment>().firstOrNull()?.takeIf { it.view != null }
        }
        val view = fragment.requireView()
        waitFor("the error") {
            (view.findViewById<View>(R.id.error_group).visibility == View.VISIBLE &&
                view.findViewById<View>(R.id.control_group).visibility == View.GONE).takeIf { it }
        }

        // A photo on the network: here a file of this server (Boris's), the only kind its import can fetch.
        val state = server.state
        val boris = state.createAccount("boris@example.org", "secret34", "Boris", "M", LocalDate.of(1990, 1, 2))
        val source = state.tx { StoredPhoto(state.nextId(), boris.id, state.defaultAlbum(boris.id).id, byteArrayOf(1, 2, 3), "image/jpeg").also { state.photos[it.id] = it } }
        val picked = Photo().apply { setid(77L); setHugePhotoUrl("http://127.0.0.1:${server.port}/files/photos/${source.id}?size=huge") }
        fragment.viewModel.uploadSocialPhotos(arrayListOf(picked))

        val anna = state.findByLogin("anna@example.org")!!
        val imported = waitFor("the imported photo") { state.photosOf(anna.id).firstOrNull() }
        assertEquals(state.defaultAlbum(anna.id).id, imported.albumId)
        assertArrayEquals(source.bytes, imported.bytes)
        waitFor("the screen closed") { activity.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
