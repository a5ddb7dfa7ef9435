/*
 * Presenter for the album screen. On the first attach it calls observeViewModel, whose body is
 * empty, so no view-model data is observed.
 */
package ru.lorrevio.client.v3.mvp.album.presenter

import ru.lorrevio.client.v3.mvp.album.model.IAlbumViewModel
import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter

import ru.lorrevio.client.v3.mvp.album.view.IAlbumScreen

class AlbumScreenPresenter(view: IAlbumScreen) : BaseLifecyclePresenter<IAlbumScreen>(view),
    IAlbumScreenPresenter {

    companion object {
        private val TAG = AlbumScreenPresenter::class.java.simpleName
    }

    /**
     * Read through the view on each access instead of being cached.
     */
    private val viewModel: IAlbumViewModel get() = view.viewModel

    override fun onAttach() {
        if (isFirstAttach()) {
            observeViewModel()
        }
    }

    private fun observeViewModel() {

    }
}
