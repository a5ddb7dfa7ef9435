package ru.lorrevio.client.v3.ui.photoviewer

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
import ru.lorrevio.client.v3.ui.photoviewer.model.PhotoViewerAction
import ru.lorrevio.client.v3.ui.photoviewer.model.PhotoViewerState
import ru.lorrevio.client.v3.ui.photoviewer.model.PhotoViewerViewModel
import java.time.LocalDate

/**
 * A user's photo, opened through the app's IntentFactory (as Navigator.openPhotoViewer does) after signing in on
 * the server stand-in: the viewer loads the photos the server holds (PhotoViewerQuery), and its like reaches the
 * server's votes.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoviewerActivityThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun theViewerShowsTheUsersPhotoAndLikesIt() {
        val component = signIn(server)
        val state = server.state
        val boris = state.createAccount("boris@example.org", "secret34", "Boris", "M", LocalDate.of(1990, 1, 2))
        val photo = state.tx { StoredPhoto(state.nextId(), boris.id, state.defaultAlbum(boris.id).id, ByteArray(1), "image/jpeg").also { state.photos[it.id] = it } }
        val intent = component.intentFactoryProvider.get().getPhotoViewerIntent(boris.id.toInt(), photo.id.toInt())
        // Created only, as the profile's test: its view model holds what the Compose pager draws.
        val activity = Robolectric.buildActivity(PhotoviewerActivity::class.java, intent).create().get()

        val viewer = waitFor("the viewer") { activity.supportFragmentManager.fragments.filterIsInstance<PhotoViewerFragment>().firstOrNull() }
        val viewModel = viewer.extractViewModel(PhotoViewerViewModel::class.java)
        val data = waitFor("the photos") { viewModel.state.value as? PhotoViewerState.Data }
        assertEquals(listOf(photo.id), data.photos.map { it.id })
        assertEquals("Boris", data.profile?.name)

        viewModel.handleEvent(PhotoViewerAction.RatePhoto)
        waitFor("the like") { state.tx { state.votes.firstOrNull { it.photoId == photo.id && it.liked } } }
    }
}
