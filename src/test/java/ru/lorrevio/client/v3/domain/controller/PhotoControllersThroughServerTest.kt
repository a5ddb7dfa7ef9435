package ru.lorrevio.client.v3.domain.controller

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.FeaturedPhoto
import ru.lorrevio.backend.StoredPhoto
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.v3.domain.interactors.HasMainPhotoInteractor
import ru.lorrevio.client.v3.mvp.featurephoto.model.FeaturePhotoListViewModel
import ru.lorrevio.client.v3.mvp.featurephoto.model.IFeaturePhotoListViewModel

/**
 * The photo controllers' methods that no built screen reaches, through the classes that call them, taken from the
 * DI component after signing in on the server stand-in: HasMainPhotoInteractor (PhotoAlbumController.getAlbumsWithPhotos,
 * which nothing else uses) and FeaturePhotoListViewModel (FeaturePhotoController.fetchFeaturedPhotos; its
 * FeaturePhotoListFragment is made by nothing).
 */
@RunWith(RobolectricTestRunner::class)
class PhotoControllersThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun theMainPhotoCheckLooksIntoTheAlbumsOfARealProfileWithoutAPhoto() {
        val component = signIn(server)
        val state = server.state
        val anna = state.findByLogin("anna@example.org")!!
        val interactor = component.hasMainPhotoInteractorProvider.get() as HasMainPhotoInteractor
        val answers = mutableListOf<String>()
        val callback = object : HasMainPhotoInteractor.Callback {
            override fun onNoPhoto() { answers += "none" }
            override fun onError() { answers += "error" }
            override fun onPhotoExists() { answers += "exists" }
        }
        fun check(): String { answers.clear(); interactor.checkProfileHasMainPhoto(callback); return waitFor("the answer") { answers.firstOrNull() } }

        assertEquals("error", check())
        state.tx { anna.real = true }
        // No main photo: the albums (with their photos) hold none either.
        assertEquals("none", check())
        // A photo under moderation is no main photo yet: the albums find it (moderating counts as a photo).
        val photo = state.tx { StoredPhoto(state.nextId(), anna.id, state.defaultAlbum(anna.id).id, ByteArray(1), "image/jpeg").also { it.moderating = true; state.photos[it.id] = it } }
        assertEquals("exists", check())
        state.tx { photo.moderating = false }
        assertEquals("exists", check())
    }

    @Test
    fun theFeaturedPhotosListCountsTheShowingsLeft() {
        val component = signIn(server)
        val state = server.state
        val anna = state.findByLogin("anna@example.org")!!
        val model = component.baseViewModelFactoryProvider.get().create(FeaturePhotoListViewModel::class.java)
        fun loaded() = waitFor("the featured photos") { model.featuredPhotos.value?.takeIf { it.state != LoadingState.LOADING } }
        assertEquals(IFeaturePhotoListViewModel.FeaturePhotos(false, 0, 0, emptyList()), loaded().statusData)

        // Two photos featured (a sale the test marks paid): 100 showings with 30 done, 50 with 45 done.
        listOf(100 to 30, 50 to 45).forEach { (total, done) ->
            val photo = state.tx { StoredPhoto(state.nextId(), anna.id, state.defaultAlbum(anna.id).id, ByteArray(1), "image/jpeg").also { state.photos[it.id] = it } }
            state.tx { state.featuredPhotos[photo.id] = FeaturedPhoto(photo.id, total).apply { impressionsDone = done } }
        }
        model.loadPhotos()
        val photos = loaded().statusData!!
        assertEquals(listOf(true, 75, 150, 2), listOf(photos.havePhotos, photos.leftPhotos, photos.totalPhotos, photos.photosList.size))
    }
}
