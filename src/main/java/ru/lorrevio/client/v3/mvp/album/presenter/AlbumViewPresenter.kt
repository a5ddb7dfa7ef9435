package ru.lorrevio.client.v3.mvp.album.presenter

import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.mvp.album.model.IAlbumViewModel
import ru.lorrevio.client.v3.mvp.album.view.IAlbumView
import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import ru.lorrevio.client.v3.ui.photoviewer.PhotoviewerActivity

/**
 * The album grid's clicks: a photo opens the photo viewer on the album's owner, the upload block
 * opens the photo upload into the default (main) album.
 */
class AlbumViewPresenter(
    view: IAlbumView,
    private val navigator: Navigator
) : BaseLifecyclePresenter<IAlbumView>(view), IAlbumViewPresenter {

    private val viewModel: IAlbumViewModel get() = view.viewModel

    override fun openPhotoviewer(photoId: Long) {
        val activity = view.asActivity() ?: return
        view.startActivity(
            PhotoviewerActivity.Screen(viewModel.anketaId, photoId.toInt(), null, true)
                .getIntent(activity, view.getScreenLevel() + 1)
        )
    }

    override fun openPhotoUploadToMainAlbum() {
        navigator.openPhotoUpload(view)
    }
}
