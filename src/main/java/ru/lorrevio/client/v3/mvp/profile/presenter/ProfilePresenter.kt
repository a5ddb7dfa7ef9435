package ru.lorrevio.client.v3.mvp.profile.presenter

import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.domain.interactors.PhotoUploadAbTestInteractor
import ru.lorrevio.client.v3.domain.interactors.PushPopupInteractor
import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import ru.lorrevio.client.v3.mvp.profile.view.IProfileView

/**
 * The profile fragment's presenter: on the first attach it asks whether the user should be offered
 * the photo upload (a user without a main photo), and opens the upload screen when so.
 */
class ProfilePresenter(
    view: IProfileView,
    private val photoUploadAbTestInteractor: PhotoUploadAbTestInteractor,
    private val pushPopupInteractor: PushPopupInteractor,
    private val navigator: Navigator
) : BaseLifecyclePresenter<IProfileView>(view), IProfilePresenter {

    override fun onAttach() {
        if (isFirstAttach()) {
            observe(photoUploadAbTestInteractor.openPhotoUploadEvent) {
                navigator.openPhotoUpload(view)
            }
            photoUploadAbTestInteractor.requestPhotoUploadScreen()
        }
    }
}
