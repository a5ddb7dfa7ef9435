/*
 * Presenter for the photo upload view that turns gallery picks and camera shots into uploads and
 * opens the social upload and rules screens. On ON_CREATE it attaches both interactors to the
 * view's activity-result and permission-result streams, plus the restore-state stream for the
 * camera. On ON_DESTROY it detaches them with the same streams. Results come back through the two
 * callback objects, which hand a list of URIs to the view model's uploadPhoto. The view model is
 * read from the view on each use and is not cached.
 */
package ru.lorrevio.client.v3.mvp.photoupload.presenter

import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import javax.inject.Inject
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v2.utils.debug
import ru.lorrevio.client.v3.domain.interactors.CameraPhotoInteractor
import ru.lorrevio.client.v3.domain.interactors.PickUpPhotoInteractor
import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import ru.lorrevio.client.v3.mvp.photoupload.model.IPhotoUploadViewModel
import ru.lorrevio.client.v3.mvp.photoupload.view.IPhotoUploadView
import ru.lorrevio.client.v3.ui.photoupload.SocialVendor

class PhotoUploadViewPresenter @Inject constructor(
        view: IPhotoUploadView,
        private val pickUpPhotoInteractor: PickUpPhotoInteractor,
        private val cameraPhotoInteractor: CameraPhotoInteractor,
        private val navigator: Navigator
) : BaseLifecyclePresenter<IPhotoUploadView>(view), IPhotoUploadViewPresenter {

    val viewModel: IPhotoUploadViewModel
        get() = view.viewModel

    override fun onAttach() {
        if (isFirstAttach()) {
            onFirstAttach()
        }
    }

    private fun onFirstAttach() {

    }

    /**
     * The callback properties declared further down are initialized during construction, before
     * any lifecycle event, so they are already set when passed here.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        pickUpPhotoInteractor.attach(pickUpPhotoCallback, view,
                activityResultObservable = view.getActivityResultObservable(),
                permissionsResultObservable = view.getPermissionsResultObservable()
        )

        cameraPhotoInteractor.subscribe(cameraPhotoCallback, view,
                activityResultObservable = view.getActivityResultObservable(),
                permissionsResultObservable = view.getPermissionsResultObservable(),
                restoreStateObservable = view.getRestoreStateObservable()
        )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        pickUpPhotoInteractor.detach(activityResultObservable = view.getActivityResultObservable(),
                permissionsResultObservable = view.getPermissionsResultObservable()
        )

        cameraPhotoInteractor.unsubscribe(activityResultObservable = view.getActivityResultObservable(),
                permissionsResultObservable = view.getPermissionsResultObservable(),
                restoreStateObservable = view.getRestoreStateObservable()
        )
    }

    /**
     * Pick photo result
     */
    private val pickUpPhotoCallback = object : PickUpPhotoInteractor.Callback {

        override fun onCancelled() {
            debug("[PhotoUpload] onCancelled")
        }

        // The whole picked list goes to uploadPhoto in one call; its size is only logged.
        override fun onPhotosPicked(imageUriArray: ArrayList<Uri>) {
            debug("[PhotoUpload] onPicked ${imageUriArray.size}")
            viewModel.uploadPhoto(imageUriArray)
        }

        // Denied permissions are only logged; no upload or message follows.
        override fun onDenied() {
            debug("[PhotoUpload] onSomePermissionsDenied")
        }
    }

    private val cameraPhotoCallback = object : CameraPhotoInteractor.Callback {

        override fun onCancelled() {
            debug("[PhotoUpload] onCancelled")
        }

        override fun onPhotoShot(imageUri: Uri) {
            debug("[PhotoUpload] onPhotoShot $imageUri")
            // A single shot is wrapped in a one-element list, so it takes the same uploadPhoto
            // path as gallery picks.
            val imageUriArray = ArrayList<Uri>()
            imageUriArray.add(imageUri)
            viewModel.uploadPhoto(imageUriArray)
        }

        override fun onSomePermissionsDenied() {
            debug("[PhotoUpload] onSomePermissionsDenied")
        }
    }

    override fun pickPhoto() {
        // needMultiple = true lets the picker return several images, matching the list that
        // onPhotosPicked receives.
        pickUpPhotoInteractor.launchPicker(needMultiple = true)
    }

    override fun takePhotoShot() {
        cameraPhotoInteractor.takePhotoShot()
    }

    override fun onSocialPhotoUploadClicked(socialVendor: SocialVendor) {
        // Passes the current upload manner and albumId along with the vendor, both read from the
        // view model at click time.
        navigator.openSocialPhotoUpload(view,
                viewModel.uploadManner, socialVendor, viewModel.albumId)
    }

    override fun onPhotoUploadRulesClicked() {
        navigator.openPhotoUploadRules(view)
    }

}
