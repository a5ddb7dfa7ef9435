/*
 * Finishes the turn-off-incognito notice action. On error it reports FAILED. On success it clears
 * the incognito flag on the interactor's account gateway and reports DONE.
 */
package ru.lorrevio.client.v3.domain.controller.notice.action

import ru.lorrevio.client.v2.network.api.data.notice.Action
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.StringResultCallback

class TurnOffIncognitoCallback(
    private val listener: NoticeActionExecutor.ResultListener?,
    private val noticeId: String,
    private val action: Action,
    private val impl: UniNoticeActionInteractorImpl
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
        // The flag is cleared before the listener runs, so a listener that reads accountGateway
        // already sees incognito off.
        impl.accountGateway.isIncognitoOn = false
        listener?.onResult(
            NoticeActionExecutor.ActionResultInfo(
                noticeId,
                action,
                NoticeActionExecutor.ActionResult.DONE
            )
        )
    }

}
