/*
 * Reports a photo upload to the user through notices, a local broadcast and an error screen.
 * showPhotoUploadNotice covers the start of an upload. onPhotosUploaded covers the end: it first
 * broadcasts the completed count, then shows the result notice, then at most one follow-up, which
 * is the limit notice or the error screen.
 */
package ru.lorrevio.client.repository_module.photo

import android.content.Intent
import unnamed.ActivityNavigator
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v2.network.api.data.INotice
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v2.view.runOnActivity
import ru.lorrevio.client.v3.domain.controller.NoticeController
import unnamed.DataCallback
import unnamed.IcuLogger
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo

class UploadPhotoRepository(
    private val noticeController: NoticeController,
    private val localBroadcastManager: LocalBroadcastManager,
    private val navigator: Navigator
) {

    fun showPhotoUploadNotice(count: Int) {
        noticeController.showPhotoUploadStartNotice(count, true, UploadStartNoticeCallback())
    }

    fun onPhotosUploaded(completedCount: Int, failedCount: Int, isLimitExceeded: Boolean) {
        IcuLogger.log(this, "[PhotoUpload] All job done, notice complete.")
        broadcastUploadDone(completedCount)
        // The first count is the total attempted, so 5 completed and 2 failed gives a notice for 7
        // photos with 5 succeeded.
        noticeController.showPhotoUploadResultNotice(completedCount + failedCount, completedCount, true, JobDoneNoticeCallback())
        // The limit case wins: when the limit was exceeded, the error screen is not requested even
        // if some photos failed.
        if (isLimitExceeded)
            noticeController.showNotice(NoticeId.PHOTO_UPLOAD_LIMIT_EXCEEDED.id, true,
                    LimitExceededNoticeCallback())
        else if (failedCount > 0)
            // The error screen needs an activity, so it is requested only from inside
            // runOnActivity, and only when failures exist without a limit overflow.
            runOnActivity {
                // If the current activity is not an ActivityNavigator, no error screen is shown.
                if (it is ActivityNavigator) {
                    navigator.showPhotoUploadError(it)
                }
            }
    }

    private fun broadcastUploadDone(completedCount: Int) {
        IcuLogger.log(this, "Broadcast photo upload complete")
        // LocalBroadcastManager keeps the broadcast inside the app process; receivers match on the
        // action string, which is also reused as an extra key.
        localBroadcastManager.sendBroadcast(
            Intent("ru.lorrevio.client.service.PhotoUploadService").apply {
                putExtra("EXTRA_IS_DATA_RESPONSE", true)
                // Only the completed count is sent; failed photos are not part of the broadcast.
                putExtra("EXTRA_UPLOAD_SIZE", completedCount)
                putExtra("ru.lorrevio.client.service.PhotoUploadService", "empty")
            }
        )
    }

    class JobDoneNoticeCallback : DataCallback<INotice> {
        override fun onSuccess(data: INotice) {

        }

        override fun onError(info: ProcessErrorInfo?) {

        }
    }

    class UploadStartNoticeCallback : DataCallback<INotice> {
        override fun onSuccess(data: INotice) {

        }

        override fun onError(info: ProcessErrorInfo?) {

        }
    }

    class LimitExceededNoticeCallback : DataCallback<INotice> {
        override fun onSuccess(data: INotice) {

        }

        override fun onError(info: ProcessErrorInfo?) {

        }
    }
}
