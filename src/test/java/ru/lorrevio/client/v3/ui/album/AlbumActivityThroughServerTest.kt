package ru.lorrevio.client.v3.ui.album

import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.StoredPhoto
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.navigation.IntentFactory
import ru.lorrevio.client.v3.mvp.album.model.AlbumViewModel

/**
 * The own album, opened with the intent that the photo notifications open (getEditAlbumsIntent): its
 * fragment pages the account's omnialbum from the stand-in and lists the photos the stand-in holds.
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
    }
}
