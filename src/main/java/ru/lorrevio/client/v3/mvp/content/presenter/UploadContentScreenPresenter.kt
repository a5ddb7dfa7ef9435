/*
 * Drives an upload-content screen. On first attach it builds a permissions interactor bound to the
 * host activity and subscribes to the upload and camera view models. A method-selection event that
 * asks to start its method launches that method, but only STREAM does anything: it disposes the
 * camera, closes the screen and opens a stream with the chosen access type. Permission grants go
 * back to the upload view model according to the selected method. Both view models are read
 * through the view on every access.
 */
package ru.lorrevio.client.v3.mvp.content.presenter

import ru.lorrevio.client.model.api.StreamAccessType
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.domain.interactors.PermissionsInteractor
import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import ru.lorrevio.client.v3.mvp.content.model.ICameraContentViewModel
import ru.lorrevio.client.v3.mvp.content.model.IUploadContentViewModel
import ru.lorrevio.client.v3.mvp.content.model.IUploadContentViewModel.ChangeUploadMethodEvent
import ru.lorrevio.client.v3.mvp.content.model.IUploadContentViewModel.ViewType
import ru.lorrevio.client.v3.mvp.content.model.UploadContentMethod
import ru.lorrevio.client.v3.mvp.content.model.UploadContentMethod.*
import unnamed.ErrorInfo
import unnamed.IUploadContentView
import unnamed.LoginController
import unnamed.LogoutCallback
import unnamed.OpenStreamInteractor
import unnamed.logd

class UploadContentScreenPresenter(
    view: IUploadContentView,
    private val navigator: Navigator,
    private val loginController: LoginController,
    private val openStreamInteractor: OpenStreamInteractor
): BaseLifecyclePresenter<IUploadContentView>(view), IUploadContentScreenPresenter {

    private val viewModel: IUploadContentViewModel
        get() = view.viewModel

    private val cameraViewModel: ICameraContentViewModel
        get() = view.cameraViewModel

    /**
     * Stays null until first attach, and stays null for good if the view has no activity. In that
     * case permission requests are silently skipped.
     */
    private var permissionsInteractor: PermissionsInteractor? = null

    private val permissionCallback = object :
        PermissionsInteractor.Callback {
        override fun onOpenSettings() {
            logd("Open settings to set permissions")
        }

        override fun onCanceled() {
            logd("Permissions request cancelled")
        }

        override fun onPermissionsGranted() {
            // Acts on whichever method is selected when the grant arrives. With no event or no
            // selected method, the grant is ignored. Gallery, camera and stream share one generic
            // notification, VK and OK pass the method along, and any other method is dropped.
            viewModel.getSelectedUploadContentMethod().value?.let { event ->
                val method = event.selectedMethod ?: return@let
                logd("On permissions granted")

                when (method) {
                    PHOTO_GALLERY,
                    PHOTO_CAMERA,
                    STREAM -> viewModel.notifyPermissionsGranted()
                    PHOTO_VK,
                    PHOTO_OK -> viewModel.notifyPermissionsForMethodGranted(method)
                    else -> { }
                }
            }
        }
    }

    override fun onAttach() {
        // The guard means later attaches neither create a second interactor nor register the
        // observers again.
        if (isFirstAttach()) {
            view.asActivity()?.let { activity ->
                permissionsInteractor = PermissionsInteractor(
                    activity = activity,
                    navigator = navigator,
                    dialogHolder = view,
                    saver = getStateRegistryOwner(),
                    callback = permissionCallback
                )
            }
            observeViewModel()
        }
    }

    override fun signout() {
        // Every logout outcome is only logged. No navigation or state change happens here.
        loginController.logout(view, object : LogoutCallback {

            override fun onError(errorInfo: ErrorInfo?) {
                log("Log out failed")
            }

            override fun onLogout(message: String?) {
                log("On Logout complete: $message")
            }

            override fun onLogoutError(message: String?) {
                log("Log out error: $message")
            }

        })
    }

    override fun onSettingButtonClick() {
        // Both a selected method and an access type must be set, or the click does nothing. Even
        // then, only STREAM opens settings.
        val uploadMethod = viewModel.getSelectedUploadContentMethod().value ?: return
        val accessType = viewModel.getSelectedStreamAccessType().value ?: return

        logd("On settings button click. Current upload method is $uploadMethod")

        when (uploadMethod.selectedMethod) {
            STREAM -> view.openStreamSettings(accessType)
            else -> { }
        }

    }

    override fun onStartRequestPermissions() {
        viewModel.getSelectedUploadContentMethod().value?.let { event ->
            val method = event.selectedMethod ?: return@let
            logd("Start request permissions")

            permissionsInteractor?.run {
                // The permission list comes from the view model for the selected method.
                requestPermissions(viewModel.getUploadMethodPermissions(method), false)
            }
        }
    }

    override fun onStreamAccessTypeSelected(streamAccessType: StreamAccessType) {
        logd("Selected new stream access type $streamAccessType")
        viewModel.updateStreamAccessType(streamAccessType)
    }

    override fun onUploadRulesButtonClick() {
        navigator.openUploadRules(view)
    }

    /**
     * Gallery and camera map to the same code, stream has its own, and every other method gives 0.
     */
    private fun getPermissionsRequestCode(uploadMethod: UploadContentMethod): Int {

        return when(uploadMethod) {
            PHOTO_GALLERY,
            PHOTO_CAMERA -> 20001
            STREAM -> 20002
            else -> 0
        }
    }

    // [SETUP]------------------------------------------------------------------------------------>
    private fun observeViewModel() {
        // Null events are skipped. Non-null ones may start the method, depending on the event's
        // flag.
        observe(viewModel.getSelectedUploadContentMethod()) { it?.let { event -> onUploadMethodSelected(event) } }
        // Reports whether a photo exists: a null URI gives false, a set one gives true.
        observe(cameraViewModel.getTakenPhotoUri()) { viewModel.notifyHasCameraPhoto(it != null) }
        observe(cameraViewModel.getUploadPhotoEvent()) { onUploadPhotoFromCamera() }
        observe(cameraViewModel.getCameraNotAvailableEvent()) { viewModel.notifyCloseScreen() }
    }

    private fun onUploadMethodSelected(event: ChangeUploadMethodEvent) {
        if (event.isNeedStartMethodFunctionality) {
            startUploadMethod(event.selectedMethod)
        }
    }

    private fun onUploadPhotoFromCamera() {
        // With no taken photo this is a no-op. Otherwise the photo is uploaded as a one-item list
        // and then cleared.
        cameraViewModel.getTakenPhotoUri().value?.let {
            viewModel.uploadPhotos(listOf(it))
            cameraViewModel.clearPhoto()
        }
    }

    private fun startUploadMethod(method: UploadContentMethod) {
        logd("Starting $method upload method...")

        val contentViewState = viewModel.getContentViewState().value
        // While the content view shows the permissions state, no method starts. A null state does
        // not block.
        if (contentViewState?.viewType == ViewType.PERMISSIONS) {
            return
        }

        when (method) {
            STREAM -> {
                // Falls back to PUBLIC when no access type has been selected. The camera is
                // disposed and the screen closed before the stream opens.
                val accessType = viewModel.getSelectedStreamAccessType().value ?: StreamAccessType.PUBLIC
                cameraViewModel.dispose()
                viewModel.notifyCloseScreen()
                openStreamInteractor.openStream(view, accessType)
            }
            else -> { }
        }
    }
    // [/SETUP]----------------------------------------------------------------------------------->

}
