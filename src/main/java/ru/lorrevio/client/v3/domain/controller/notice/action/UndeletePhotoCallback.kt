/*
 * Carries a notice-action listener, notice id and action into a photo operation, so the outcome
 * reaches the listener as a result for that notice. The interactor creates it for UNDELETE_PHOTO,
 * with a fallback photo id when none is given.
 */
package ru.lorrevio.client.v3.domain.controller.notice.action

import ru.lorrevio.client.v2.network.api.data.notice.Action
import unnamed.PhotoCallback
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo

/**
 * Reports FAILED on error, and DONE on success and cancel.
 */
class UndeletePhotoCallback(
    internal val listener: NoticeActionExecutor.ResultListener?,
    internal val noticeId: String,
    internal val action: Action
) : PhotoCallback {
    override fun onError(processErrorInfo: ProcessErrorInfo?) {
        listener?.onResult(
            NoticeActionExecutor.ActionResultInfo(
                noticeId,
                action,
                NoticeActionExecutor.ActionResult.FAILED
            )
        )
    }

    override fun onSuccess() {
        listener?.onResult(
            NoticeActionExecutor.ActionResultInfo(
                noticeId,
                action,
                NoticeActionExecutor.ActionResult.DONE
            )
        )
    }

    /**
     * A cancelled operation is treated like success here, unlike PhotoDeleteCallback, where cancel
     * reports FAILED.
     */
    override fun onCancelled() {
        listener?.onResult(
            NoticeActionExecutor.ActionResultInfo(
                noticeId,
                action,
                NoticeActionExecutor.ActionResult.DONE
            )
        )
    }
}
