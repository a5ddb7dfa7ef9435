/*
 * Reports photo upload progress and completion. It shows start and finish notices through
 * NoticeController and broadcasts the uploaded count locally. Afterwards it either loads the
 * limit-exceeded notice or, when some uploads failed, shows the upload error screen if the
 * activity is an MvpActivity. Every notice callback it passes ignores its result.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v3.domain.controller.NoticeController
import ru.lorrevio.client.v3.ui.common.MvpActivity

internal class PhotoUploadNotifier(
    private val noticeController: NoticeController,
    private val localBroadcastManager: LocalBroadcastManagerCompat,
    private val navigator: Navigator,
) {

    fun notifyUploadProgress(currentSize: Int) {
        noticeController.showPhotoUploadStarted(
            totalCount = currentSize,
            needToShow = true,
            callback = SizeUpdateListener()
        )
    }

    fun onUploadFinished(countUploaded: Int, countFailure: Int, isLimitExceeded: Boolean) {

        logVerbose("[PhotoUpload] All job done, notice complete.")

        // Runs before the finish notice, so local receivers get the count first.
        broadcastUploadDone(countUploaded)

        // The total is the sum: 3 uploaded and 2 failed show 5 in total with 3 succeeded.
        noticeController.showPhotoUploadFinished(
            totalCount = countUploaded + countFailure,
            succeededCount = countUploaded,
            needToShow = true,
            callback = UploadCompleteListener()
        )

        // The limit notice takes priority; when it is set, failures never lead to the error
        // screen.
        if (isLimitExceeded) {
            noticeController.loadNoticeData(
                noticeId = NoticeId.PHOTO_UPLOAD_LIMIT_EXCEEDED.id,
                needToShow = true,
                callback = LimitExceededListener()
            )
        } else if (countFailure > 0) {
            withActivity { navigateIfMvp(this) }
        }
    }

    fun broadcastUploadDone(countUpload: Int) {

        logVerbose("Broadcast photo upload complete")

        val intent = Intent("ru.lorrevio.client.service.PhotoUploadService")
        intent.putExtra("EXTRA_IS_DATA_RESPONSE", true)
        intent.putExtra("EXTRA_UPLOAD_SIZE", countUpload)
        intent.putExtra("ru.lorrevio.client.service.PhotoUploadService", "empty")

        // The action string is reused as the key of the last extra.
        localBroadcastManager.sendBroadcast(intent)
    }


    private fun navigateIfMvp(activity: Activity) {

        if (activity is MvpActivity) {
            navigator.showPhotoUploadError(activity)
        }
    }
}
