/*
 * Forwards the outcome of one photo operation to a notice-action listener. On success it passes on
 * the result info built by the caller. On cancel it builds a fresh FAILED result from the stored
 * notice id and action.
 */
package ru.lorrevio.client.v3.domain.controller.notice.action

import ru.lorrevio.client.v2.network.api.data.notice.Action
import unnamed.PhotoCallback
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo

class PhotoDeleteCallback(
    private val listener: NoticeActionExecutor.ResultListener?,
    private val resultInfo: NoticeActionExecutor.ActionResultInfo,
    private val noticeId: String,
    private val action: Action
) : PhotoCallback {
    override fun onError(processErrorInfo: ProcessErrorInfo?) {

    }

    /**
     * The caller builds resultInfo, so success reports whatever result that object holds.
     */
    override fun onSuccess() {
        listener?.onResult(
            resultInfo
        )
    }

    override fun onCancelled() {
        listener?.onResult(
            NoticeActionExecutor.ActionResultInfo(
                noticeId,
                action,
                NoticeActionExecutor.ActionResult.FAILED
            )
        )
    }

}
