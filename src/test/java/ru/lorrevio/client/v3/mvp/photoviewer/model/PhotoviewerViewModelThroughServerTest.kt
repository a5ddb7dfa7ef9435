package ru.lorrevio.client.v3.mvp.photoviewer.model

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.StoredComment
import ru.lorrevio.backend.StoredPhoto
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import java.time.LocalDate

/**
 * The MVP photo viewer's model, which no built screen reads (the viewer's page is the Compose one): taken from the
 * component's view-model factory, it reads the user and photo from the viewer's intent (IntentFactory), loads the
 * user's album from the server stand-in and tells whether the opened photo has comments.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoviewerViewModelThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun theModelLoadsTheAlbumAndTheOpenedPhotosComments() {
        val component = signIn(server)
        val state = server.state
        val boris = state.createAccount("boris@example.org", "secret34", "Boris", "M", LocalDate.of(1990, 1, 2))
        val (first, second) = (1..2).map {
            state.tx { StoredPhoto(state.nextId(), boris.id, state.defaultAlbum(boris.id).id, ByteArray(1), "image/jpeg").also { state.photos[it.id] = it } }
        }
        state.tx { StoredComment(state.nextId(), second.id.toString(), boris.id, "text", "The lake at dawn", null).also { state.comments[it.id] = it } }

        val intent = component.intentFactoryProvider.get().getPhotoViewerIntent(boris.id.toInt(), second.id.toInt())
        val model = component.baseViewModelFactoryProvider.get().create(PhotoviewerViewModel::class.java)
        model.extractParams(intent.extras)
        model.startLoadData()

        waitFor("the album") { model.viewState.value?.takeIf { it == PhotoviewerViewModel.PhotoviewerState.STATE_IDLE } }
        assertEquals(listOf(first.id, second.id), model.photosLiveData.value!!.map { it.id.toLong() }.sorted())
        assertEquals(second.id.toInt(), model.currentPhoto.value!!.id)
        assertEquals(true, model.canComment.value)
        assertEquals(1, model.commentsCount.value)
        assertTrue(model.hasCurrentPhotoComments())
        assertEquals(true, model.canComplaint.value)

        model.setCurrentPhoto(first.id.toInt())
        assertEquals(0, model.commentsCount.value)
        assertFalse(model.hasCurrentPhotoComments())
    }
}
