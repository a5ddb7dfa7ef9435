/*
 * Keeps the signed-in user's own album as paged UI state. Each page is requested at an offset
 * equal to the number of photos the repository already holds, and each answer is added there
 * before the whole list is regrouped and published as UiState.Default. Navigation and notices go
 * out through events.
 */
package ru.lorrevio.client.v3.ui.album

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.network.api.data.IOmniAlbumList
import ru.lorrevio.client.v2.network.api.data.album.IOmniAlbumPhoto
import ru.lorrevio.client.v3.domain.controller.PhotoController
import ru.lorrevio.client.v3.ui.album.MyAlbumFragment.AlbumList
import ru.lorrevio.client.v3.ui.album.MyAlbumFragment.UiEvent
import ru.lorrevio.client.v3.ui.album.MyAlbumFragment.UiState
import unnamed.AlbumRepository
import unnamed.OmniAlbumCallback
import unnamed.UserProfileView

/**
 * The own album (MyAlbumFragment): loads the signed-in profile's photos page by page and sorts
 * them into the main photo, the photos that can be voted for and the others.
 */
class MyAlbumViewModel(
    private val repository: AlbumRepository,
    private val controller: PhotoController,
    private val settings: UserProfileView,
) : ViewModel() {

    sealed class Event {
        data object ShowNotice : Event()

        /** Opens the photo viewer on the album of [userId] at [photoItem]. */
        data class OpenPhoto(val userId: Int, val photoItem: PhotoItem) : Event()

        data object OpenUploadSource : Event()
    }

    private val state = MutableStateFlow<UiState>(UiState.Initialization)
    val uiState: StateFlow<UiState> = state

    /**
     * Being a StateFlow, it skips a value equal to the one it holds, so a second ShowNotice in a
     * row is not emitted again unless the value has been set to something else first.
     */
    val events = MutableStateFlow<Event?>(null)

    /**
     * Lets only one page request run at a time; every callback path clears it again.
     */
    private var loading = false
    /**
     * Each callback captures this value when its request starts and ignores its answer if the
     * value has moved on since.
     */
    private var generation = 0

    init {
        loadPage()
    }

    fun onEvent(event: UiEvent) {
        when (event) {
            UiEvent.PhotosChanged -> {
                // Bumping the generation drops the answer of any request still running, and
                // clearing loading lets the new first-page request start at once instead of
                // waiting for it.
                generation++
                loading = false
                repository.clear()
                loadPage()
            }
            UiEvent.LoadMore -> if (repository.canLoadMore) loadPage()
            UiEvent.AddPhotoClick -> events.value = Event.OpenUploadSource
            is UiEvent.PhotoClick -> events.value = Event.OpenPhoto(settings.userId.toInt(), event.photo)
        }
    }

    private fun loadPage() {
        if (loading) return
        loading = true
        val gen = generation
        // The offset is the count of photos loaded so far; for example, after two full pages it is
        // 60 and asks for 30 more.
        controller.getAlbumPhotos(settings.userId, repository.photos.size, PAGE_SIZE, object : OmniAlbumCallback {
            override fun onAlbumLoaded(albumList: IOmniAlbumList?) {
                if (gen != generation) return
                val page = albumList?.photos.orEmpty()
                // Without a server total, the total becomes what is loaded plus this page: 30 held
                // and a page of 12 give 42.
                onPage(page, albumList?.totalPhotos ?: (repository.photos.size + page.size))
            }

            override fun onAlbumIsEmpty() {
                if (gen == generation) onPage(emptyList(), 0)
            }

            override fun onError(errorInfo: ProcessErrorInfo?) {
                if (gen != generation) return
                // Clearing the flag lets a later LoadMore retry; the photos already loaded stay on
                // screen.
                loading = false
                events.value = Event.ShowNotice
                state.value = UiState.Default(albumList())
            }
        })
    }

    private fun onPage(page: List<IOmniAlbumPhoto>, total: Int) {
        loading = false
        repository.addPage(page, total)
        state.value = UiState.Default(albumList())
    }

    private fun albumList(): AlbumList {
        val photos = repository.photos
        val main = photos.firstOrNull { it.main }
        // Identity comparison removes only the chosen main photo. If two photos are flagged main,
        // the second stays in the rest and is sorted by voteable. For example, A main, B votable
        // and C give main A, myPhotos [B] and otherPhotos [C].
        val rest = photos.filter { it !== main }
        return AlbumList(
            mainPhoto = main?.let(::toItem),
            myPhotos = rest.filter { it.voteable }.map(::toItem),
            otherPhotos = rest.filterNot { it.voteable }.map(::toItem),
            canLoadMore = repository.canLoadMore,
        )
    }

    private fun toItem(photo: IOmniAlbumPhoto): PhotoItem =
        PhotoItem(PhotoItem.Photo(photo.photoId, photo.urls.squareLarge), photo.moderationStatus)

    companion object {
        private const val PAGE_SIZE = 30
    }
}
