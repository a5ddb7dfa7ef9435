/*
 * Maps the result of a support ticket request onto a notice-action result for the stored notice id
 * and action. An error reports FAILED and success reports DONE. The success message is not used.
 */
package ru.lorrevio.client.v3.domain.controller.notice.action

import ru.lorrevio.client.v2.network.api.data.notice.Action
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.StringResultCallback

/**
 * The listener may be null, in which case both outcomes are dropped.
 */
class SupportTicketCallback(
    private val listener: NoticeActionExecutor.ResultListener?,
    private val noticeId: String,
    private val action: Action
) : StringResultCallback {
    override fun onError(processErrorInfo: ProcessErrorInfo?) {
        listener?.onResult(
            NoticeActionExecutor.ActionResultInfo(
                noticeId,
                action,
                NoticeActionExecutor.ActionResult.FAILED
            )
        )
    }

    override fun onSuccess(successMessage: String?) {
        listener?.onResult(
            NoticeActionExecutor.ActionResultInfo(
                noticeId,
                action,
                NoticeActionExecutor.ActionResult.DONE
            )
        )
    }
}
