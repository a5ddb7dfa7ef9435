/*
 * Loads every photo from the albums of the chosen social network and keeps them as upload
 * candidates. Selecting takes all of them, and uploading hands a copy of the selection to the view
 * model. init must supply the vendor before ON_CREATE triggers the first load. The endpoint is
 * created on the first load, reused by later loads and by handleResult, and dropped on ON_DESTROY.
 */
package ru.lorrevio.client.v3.mvp.photoupload.presenter

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import javax.inject.Inject
import ru.lorrevio.client.model.api.IAlbum
import ru.lorrevio.client.model.api.IPhoto
import ru.lorrevio.client.v2.domain.social.SocialEndpoint
import ru.lorrevio.client.v2.domain.social.SocialPhotoEndpointsProvider
import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import ru.lorrevio.client.v3.mvp.photoupload.model.ISocialUploadPhotosViewModel
import ru.lorrevio.client.v3.mvp.photoupload.view.ISocialUploadPhotosView
import ru.lorrevio.client.v3.ui.photoupload.SocialVendor

/**
 * Loads the albums of the social network the screen was opened for, picks their photos and hands
 * the picked ones to the view model's upload. The view model's state shows the loading outcome.
 */
class SocialUploadPhotosViewPresenter @Inject constructor(
    view: ISocialUploadPhotosView,
    private val socialPhotoEndpointsProvider: SocialPhotoEndpointsProvider
) : BaseLifecyclePresenter<ISocialUploadPhotosView>(view), ISocialUploadPhotosViewPresenter {

    /**
     * Read by loadPhotos when it asks the provider for an endpoint. It is null until init is
     * called.
     */
    private var vendor: SocialVendor? = null

    /**
     * Cached so that a reload and the forwarded activity results reach the same endpoint instance.
     */
    private var endpoint: SocialEndpoint? = null

    private var loadedPhotos: List<IPhoto> = emptyList()

    private val selectedPhotos = ArrayList<IPhoto>()

    val viewModel: ISocialUploadPhotosViewModel
        get() = view.viewModel

    override fun init(vendor: SocialVendor?) {
        this.vendor = vendor
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        loadPhotos()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        endpoint = null
    }

    override fun loadPhotos() {
        // Without an activity, nothing is loaded and the view model's state is left unchanged.
        val activity = view.asActivity() ?: return
        // BaseActivity gives its content view as the Instagram web view's container as well.
        val socialEndpoint = endpoint
            ?: socialPhotoEndpointsProvider.getEndpointByVendor(vendor, activity, android.R.id.content)
        if (socialEndpoint == null) {
            // An unsupported vendor has no photos to load.
            viewModel.setErrorState()
            return
        }
        endpoint = socialEndpoint
        socialEndpoint.albumsWithPhotos(object : SocialEndpoint.Callback {
            override fun onFinish(albums: List<IAlbum>) {
                log("Social albums loaded: ${albums.size}")
                // The photos of all albums are flattened into one list. For example, albums of 3
                // and 5 photos give 8 candidates.
                loadedPhotos = albums.flatMap { it.photos }
                // A finished load drops any selection made from the previous load.
                selectedPhotos.clear()
                viewModel.setIdleState()
            }

            override fun onError(e: Throwable) {
                log("Social albums failed: $e")
                viewModel.setErrorState()
            }

            override fun onCancel() {
                // A cancellation has its own view model callback and does not set the error state.
                viewModel.onSocialLoadCancelled()
            }
        })
    }

    override fun selectPhotos() {
        // Selection is all or nothing: every loaded photo becomes selected.
        selectedPhotos.clear()
        selectedPhotos.addAll(loadedPhotos)
    }

    override fun uploadPhotos() {
        // An empty selection makes no upload call.
        if (selectedPhotos.isEmpty()) {
            return
        }
        // A copy is passed, so a later clear or refill of selectedPhotos does not change the list
        // the view model received.
        viewModel.uploadSocialPhotos(ArrayList(selectedPhotos))
    }

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Activity results are ignored until a load has created an endpoint, and again after
        // ON_DESTROY.
        endpoint?.onActivityResult(view.asActivity(), requestCode, resultCode, data)
    }
}
