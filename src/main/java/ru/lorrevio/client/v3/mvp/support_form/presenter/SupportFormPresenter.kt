/*
 * Lets the user attach one photo to a support form. The photo must pass file-size and pixel-size
 * checks before it is stored in the view's view model. The form fields are then passed to that
 * view model to be checked and sent. The photo picker is attached on ON_CREATE and detached on
 * ON_DESTROY, so picks are delivered only between those two lifecycle events. The attached URI in
 * viewModel.attachedImage is the state shared by picking, removing and sending. Each field-input
 * callback only clears that field's error in the view model.
 */
package ru.lorrevio.client.v3.mvp.support_form.presenter

import android.graphics.BitmapFactory
import android.net.Uri

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import java.io.File

import ru.mail.love.R
import ru.lorrevio.client.v3.domain.interactors.PickUpPhotoInteractor
import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor

import unnamed.Logger
import ru.lorrevio.client.v3.mvp.support_form.view.ISupportFormView
import ru.lorrevio.client.util.PhotoUploadUtils

class SupportFormPresenter(
        view: ISupportFormView,
        private val pickUpPhotoInteractor: PickUpPhotoInteractor,
        private val noticeInteractor: NoticeInteractor
) : BaseLifecyclePresenter<ISupportFormView>(view), ISupportFormPresenter {

    companion object {
        private const val TAG = "SupportFormPresenter"

        /**
         * The size limit is in units of 1000 bytes. For example, a 512000-byte file gives 512,
         * which exceeds 500 and is rejected.
         */
        private const val MAX_IMAGE_SIZE_KB = 500

        /**
         * Both width and height must be at least this many pixels.
         */
        private const val MIN_IMAGE_SIDE_SIZE = 100
    }

    override fun onAttachPhotoClick() {
        pickUpPhotoInteractor.launchPicker()
    }

    private val pickupPhotoCallback = object : PickUpPhotoInteractor.Callback {
        override fun onPhotosPicked(imageUriArray: ArrayList<Uri>) {
            // Only the first picked URI is checked and kept.
            val imageUri = imageUriArray[0]
            Logger.debug(TAG, "onPicked $imageUri")
            if (checkAttachImage(imageUri)) {
                view.viewModel.attachedImage.value = imageUri
            } else {
                showImageError()
            }
        }

        override fun onCancelled() {
            Logger.debug(TAG, "onCancelled")
        }

        override fun onDenied() {
            Logger.debug(TAG, "onSomePermissionsDenied")
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Attaches the callback and the view's result streams; onDestroy detaches using the same
        // view streams.
        pickUpPhotoInteractor.attach(
                pickupPhotoCallback,
                view,
                view.getActivityResultObservable(),
                view.getPermissionsResultObservable()
        )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        pickUpPhotoInteractor.detach(
                view.getActivityResultObservable(),
                view.getPermissionsResultObservable()
        )
    }

    /**
     * Returns false as soon as any check fails: the path cannot be resolved, the file is missing,
     * the file is too large, or a side is too short. For example, a 200000-byte image of 80x300
     * passes the size check (200) but fails on width.
     */
    private fun checkAttachImage(imageUri: Uri): Boolean {
        val path = PhotoUploadUtils.getPhotoUriFilePath(view.getActivityContext(), imageUri) ?: return false
        val image = File(path)
        if (!image.exists()) {
            return false
        }
        val sizeKB = image.length() / 1000
        if (sizeKB > MAX_IMAGE_SIZE_KB) {
            return false
        }
        val options = BitmapFactory.Options()
        // Only the dimensions are read into outWidth and outHeight, without allocating pixels. A
        // file that cannot be decoded leaves them below 100, so it is rejected.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(image.absolutePath, options)
        if (options.outWidth < MIN_IMAGE_SIDE_SIZE || options.outHeight < MIN_IMAGE_SIDE_SIZE) {
            return false
        }
        return true
    }

    private fun showImageError() {
        // With no activity available, the error notice is simply not shown.
        val activity = view.asActivity() ?: return
        noticeInteractor.showResourceNotice(activity, R.string.support_form_attach_photo_error_title, R.string.support_form_image_requirements)
    }

    override fun onRemovePhotoClick() {
        view.viewModel.attachedImage.value = null
    }

    override fun onSendFormClick() {
        val imageUri = view.viewModel.attachedImage.value
        val imageFile = if (imageUri != null) {
            // If an attached image's path cannot be resolved, sending is abandoned entirely rather
            // than going ahead without the photo.
            val imagePath = PhotoUploadUtils.getPhotoUriFilePath(view.getActivityContext(), imageUri) ?: return
            File(imagePath)
        } else {
            null
        }
        view.viewModel.validateAndSendForm(
                view.name,
                view.login,
                view.email,
                view.description,
                imageFile
        )
    }

    /**
     * Each input callback clears only that field's error in the view model, leaving validation to
     * the next send.
     */
    override fun onNameInput() {
        view.viewModel.invalidateNameError()
    }

    override fun onLoginInput() {
        view.viewModel.invalidateLoginError()
    }

    override fun onEmailInput() {
        view.viewModel.invalidateEmailError()
    }

    override fun onTextInput() {
        view.viewModel.invalidateTextError()
    }

    /**
     * Clears the sending error only; it does not resend the form.
     */
    override fun onRetryClick() {
        view.viewModel.invalidateSendingError()
    }
}
