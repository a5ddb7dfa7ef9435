/*
 * Presenter for the social photo upload screen, built on BaseLifecyclePresenter, with only attach
 * handling of its own.
 */
package ru.lorrevio.client.v3.mvp.photoupload.presenter

import javax.inject.Inject
import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import ru.lorrevio.client.v3.mvp.photoupload.view.ISocialUploadPhotosScreen

class SocialUploadPhotosScreenPresenter @Inject constructor(
    view: ISocialUploadPhotosScreen
) : BaseLifecyclePresenter<ISocialUploadPhotosScreen>(view), ISocialUploadPhotosScreenPresenter {

    /**
     * The base class's isFirstAttach decides the branch, so onFirstAttach runs once and any
     * re-attach skips it.
     */
    override fun onAttach() {
        if (isFirstAttach()) {
            onFirstAttach()
        }
    }

    private fun onFirstAttach() {

    }

    companion object {
        private val TAG = SocialUploadPhotosScreenPresenter::class.java.simpleName
    }
}
