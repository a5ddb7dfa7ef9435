/*
 * Presenter for the photo upload screen, built on BaseLifecyclePresenter, with only attach
 * handling of its own.
 */
package ru.lorrevio.client.v3.mvp.photoupload.presenter

import javax.inject.Inject
import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import ru.lorrevio.client.v3.mvp.photoupload.view.IPhotoUploadScreen

class PhotoUploadScreenPresenter @Inject constructor(
        view: IPhotoUploadScreen
) : BaseLifecyclePresenter<IPhotoUploadScreen>(view), IPhotoUploadScreenPresenter {

    /**
     * isFirstAttach from the base class limits onFirstAttach to the first attach; later attaches
     * do nothing.
     */
    override fun onAttach() {
        if (isFirstAttach()) {
            onFirstAttach()
        }
    }

    private fun onFirstAttach() {

    }

    companion object {
        private val TAG = PhotoUploadScreenPresenter::class.java.simpleName
    }
}
