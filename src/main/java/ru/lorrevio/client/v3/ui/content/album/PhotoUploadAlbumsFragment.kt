/*
 * Lets the user pick an album for a photo upload and returns that choice to the caller as a
 * fragment result. The nested factory packs the album list and the current album id into the
 * fragment arguments. onCreateView reads the list back and leaves the screen when it is missing or
 * empty. Otherwise it shows the albums, and picking one posts it under PHOTO_UPLOAD_ALBUM and
 * navigates back.
 */
package ru.lorrevio.client.v3.ui.content.album

import ru.lorrevio.client.v3.ui.navigation.navigationHostRouter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.setFragmentResult
import ru.lorrevio.client.v3.ui.content.model.UploadAlbum
import unnamed.BaseNavigationFragment
import unnamed.NavigationScreenFactory
import unnamed.PhotoUploadAlbumsScreen
import unnamed.RequestKeys
import unnamed.Scopes
import unnamed.UploadAlbumArgument
import unnamed.UploadArguments
import unnamed.composeView

class PhotoUploadAlbumsFragment : BaseNavigationFragment() {

    /**
     * Created once for each fragment instance and returned by insetsHandler, so every access gets
     * the same object.
     */
    private val tracker = Scopes.create()

    class PhotoUploadAlbumsFactory(
        private val albums: List<UploadAlbum>,
        private val currentAlbumId: String?
    ) : NavigationScreenFactory() {

        override fun createArguments(): Bundle {
            return Bundle().apply {
                // The ArrayList constructor copies the albums, so later changes to the list passed
                // to the factory do not reach the arguments.
                with(UploadArguments) { this@apply.uploadAlbums = ArrayList(albums) }
                with(UploadArguments) { this@apply.currentAlbumId = this@PhotoUploadAlbumsFactory.currentAlbumId }
            }
        }

        override fun instantiateFragment(): PhotoUploadAlbumsFragment {
            return PhotoUploadAlbumsFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return composeView {
            // The result is null when the argument is absent, and toList gives a separate copy of
            // the stored list.
            val uploadAlbums = with(UploadArguments) { requireArguments().uploadAlbums }?.toList()
            // Nothing to choose from: leave the screen
            if (uploadAlbums.isNullOrEmpty()) {
                // When there is no router, nothing navigates and the composition simply stays
                // empty.
                navigationHostRouter?.backOrFinish()
                return@composeView
            }
            PhotoUploadAlbumsScreen(
                albums = uploadAlbums,
                onAlbumClick = this@PhotoUploadAlbumsFragment::onAlbumSelected
            )
        }
    }

    override val insetsHandler get() = tracker

    private fun onAlbumSelected(album: UploadAlbum) {
        Bundle().apply {
            with(UploadAlbumArgument) { this@apply.uploadAlbum = album }
            // The result is posted before the screen is left, so it is already stored when
            // navigation happens.
            setFragmentResult(RequestKeys.Keys.PHOTO_UPLOAD_ALBUM, this)
        }.also {
            navigationHostRouter.let {
                // backOrFinish returns a non-null Unit, so navigateBack runs only when the router
                // itself is null.
                it?.backOrFinish() ?: navigateBack()
            }
        }
    }
}
