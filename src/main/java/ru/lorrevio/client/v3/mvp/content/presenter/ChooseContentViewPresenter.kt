/*
 * Loads the items the content-choice model asks for and reports the outcome back to that model.
 * Gallery photos come from a MediaStore query run on the IO dispatcher; VK or OK photos come from
 * a social endpoint's albums. Both paths end in onItemsLoaded, which turns the result into the
 * model's error, success or empty notifications. The grid is rebuilt only when the model's state
 * later turns SUCCESS. The social endpoint is kept between loads and gets this screen's activity
 * results through the proxy registered on first attach, which onDestroy removes again.
 */
package ru.lorrevio.client.v3.mvp.content.presenter

import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.model.api.IAlbum
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v2.domain.social.SocialEndpoint
import ru.lorrevio.client.v2.domain.social.SocialPhotoEndpointsProvider
import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import ru.lorrevio.client.v3.mvp.content.model.ContentItem
import ru.lorrevio.client.v3.mvp.content.model.IChooseContentViewModel
import ru.lorrevio.client.v3.mvp.content.model.UploadContentMethod
import ru.lorrevio.client.v3.ui.common.proxy.ActivityResultProxy
import ru.lorrevio.client.v3.ui.content.adapter.ContentItemsAdapter
import ru.lorrevio.client.v3.ui.photoupload.SocialVendor
import unnamed.IChooseContentView

/**
 * Loads the items of the content choice's method when its model asks (the device gallery's
 * photos, newest first, or the VK or OK albums' photos) and hands the loaded items' grid to the
 * view. The social sign-in's result comes back through the screen's activity results.
 */
class ChooseContentViewPresenter(
    view: IChooseContentView,
    private val context: Context,
    private val navigator: Navigator,
    private val socialPhotoEndpointsProvider: SocialPhotoEndpointsProvider
) : BaseLifecyclePresenter<IChooseContentView>(view), IChooseContentViewPresenter, ActivityResultProxy {

    /**
     * Set by the first social load that gets an endpoint from the provider and reused by later
     * social loads; while it is null, activity results go nowhere.
     */
    private var endpoint: SocialEndpoint? = null

    /**
     * Read from the view on each access, not cached.
     */
    private val viewModel: IChooseContentViewModel
        get() = view.viewModel

    override fun onAttach() {
        // Runs only on the first attach, so the proxy and both observers are set up once rather
        // than again on every re-attach.
        if (!isFirstAttach()) return
        view.getActivityResultObservable().addProxy(this)
        observe(viewModel.initiateItemsLoad) { loadItems(it) }
        // Only SUCCESS builds a new adapter, and a success with null data shows an empty grid;
        // other states leave the current grid in place.
        observe(viewModel.state) { state ->
            if (state?.state == LoadingState.SUCCESS) {
                view.setUpContentGrid(ContentItemsAdapter(state.data.orEmpty(), viewModel.contentSelectionBridge))
            }
        }
    }

    fun onDestroy() {
        view.getActivityResultObservable().removeProxy(this)
        endpoint = null
    }

    override fun onUploadRulesButtonClick() {
        navigator.openUploadRules(view)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        endpoint?.onActivityResult(view.asActivity(), requestCode, resultCode, data)
    }

    private fun loadItems(request: IChooseContentViewModel.ItemsLoadRequest) {
        log("Load items of ${request.method}, wasStarted = ${request.wasStarted}")
        // Any method other than the two social ones loads the device gallery.
        when (request.method) {
            UploadContentMethod.PHOTO_VK -> loadSocialItems(SocialVendor.VK)
            UploadContentMethod.PHOTO_OK -> loadSocialItems(SocialVendor.OK)
            else -> loadGalleryItems()
        }
    }

    private fun loadGalleryItems() {
        viewModel.scope.launch {
            // Any exception from the query, including a missing column, becomes null and is
            // reported as a loading error; onItemsLoaded runs back in the model scope's context,
            // not on IO.
            val items = try {
                withContext(Dispatchers.IO) { queryGallery() }
            } catch (e: Exception) {
                log("Gallery load failed: $e")
                null
            }
            onItemsLoaded(items)
        }
    }

    private fun queryGallery(): List<ContentItem>? {
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // use closes the cursor even when reading it throws.
        return context.contentResolver.query(uri, arrayOf(MediaStore.Images.ImageColumns._ID), null, null,
            "${MediaStore.Images.ImageColumns.DATE_MODIFIED} DESC")?.use { cursor ->
            val idIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns._ID)
            val items = ArrayList<ContentItem>()
            while (cursor.moveToNext()) {
                val id = cursor.getLong(idIndex)
                items.add(ContentItem(id, ContentUris.withAppendedId(uri, id)))
            }
            items
        }
    }

    private fun loadSocialItems(vendor: SocialVendor) {
        // Without an activity the load stops here, and the model gets no success or error
        // notification at all.
        val activity = view.asActivity() ?: return
        val socialEndpoint = endpoint
            ?: socialPhotoEndpointsProvider.getEndpointByVendor(vendor, activity, android.R.id.content)
        // A vendor the provider has no endpoint for is reported as a loading error.
        if (socialEndpoint == null) {
            onItemsLoaded(null)
            return
        }
        // Stored before albumsWithPhotos runs so that activity results started by that call reach
        // this endpoint.
        endpoint = socialEndpoint
        socialEndpoint.albumsWithPhotos(object : SocialEndpoint.Callback {
            override fun onFinish(albums: List<IAlbum>) {
                // Photos of all albums are joined in album order into one list, keeping any that
                // repeat across albums.
                onItemsLoaded(albums.flatMap { it.photos }.map { ContentItem(it.id, Uri.parse(it.largePhotoUrl)) })
            }

            override fun onError(e: Throwable) {
                log("Social albums failed: $e")
                onItemsLoaded(null)
            }

            // A cancel skips onItemsLoaded, so the model hears neither success nor error, only the
            // cancel.
            override fun onCancel() {
                viewModel.notifyUploadContentCancel()
            }
        })
    }

    /**
     * An empty list is reported both as a success and as empty, in that order; null is reported
     * only as an error.
     */
    private fun onItemsLoaded(items: List<ContentItem>?) {
        if (items == null) {
            viewModel.notifyItemsLoadingError()
            return
        }
        viewModel.notifyItemsLoadingSuccess(items)
        if (items.isEmpty()) {
            viewModel.notifyItemsEmpty()
        }
    }
}
