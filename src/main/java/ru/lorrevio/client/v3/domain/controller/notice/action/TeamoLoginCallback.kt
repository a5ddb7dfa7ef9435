/*
 * Handles the URL returned for the LOGIN_TO_TEAMO notice action. It opens the URL outside the app
 * through the interactor's navigator, using the given activity navigator as start point, and then
 * reports DONE. An error reports FAILED.
 */
package ru.lorrevio.client.v3.domain.controller.notice.action

import ru.lorrevio.client.v2.network.api.data.notice.Action
import unnamed.ActivityNavigator
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.UrlCallback

class TeamoLoginCallback(
    private val listener: NoticeActionExecutor.ResultListener?,
    private val noticeId: String,
    private val action: Action,
    private val impl: UniNoticeActionInteractorImpl,
    private val activityNavigator: ActivityNavigator
) : UrlCallback {
    override fun onUrl(url: String) {
        impl.navigator.openExternalUrl(
            activityNavigator,
            url
        )
        // The result is reported only after the open call returns, so the listener runs after
        // navigation has been requested.
        listener?.onResult(
            NoticeActionExecutor.ActionResultInfo(
                noticeId,
                action,
                NoticeActionExecutor.ActionResult.DONE
            )
        )
    }

    override fun onError(processErrorInfo: ProcessErrorInfo?) {
        listener?.onResult(
            NoticeActionExecutor.ActionResultInfo(
                noticeId,
                action,
                NoticeActionExecutor.ActionResult.FAILED
            )
        )
    }

}
