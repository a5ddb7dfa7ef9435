/*
 * Notice action whose rollback reloads the search filter through the search controller. The
 * listener is told DONE or FAILED only when that request calls back, so the result always arrives
 * asynchronously. On success the local search state is reset first. Main and auxiliary actions
 * keep the base class behaviour.
 */
package ru.lorrevio.client.v3.domain.controller.notice.action

import ru.lorrevio.client.v2.network.api.data.notice.Action
import ru.lorrevio.client.v2.network.api.data.notice.PayloadExtra
import ru.lorrevio.client.v3.domain.controller.SearchController
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutor.ActionResult
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutor.ActionResultInfo
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutor.ActionType
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutor.ResultListener

import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.PushCallback
import unnamed.SearchRepository
import unnamed.logVerbose

internal class SearchNoticeAction(
        noticeId: String?,
        extra: PayloadExtra?,
        actions: Map<ActionType, Action?>,
        noticeActionInteractor: NoticeActionInteractor,
        private val searchController: SearchController,
        private val searchRepository: SearchRepository) : NoticeAction(noticeId, extra, actions, noticeActionInteractor) {

    override fun rollback(action: Action, listener: ResultListener?) {
        logVerbose(this, "Rollback command: normalize search options...")

        searchController.fetchSearchFilter(object : PushCallback {
            // The error details are ignored; any error is reported only as FAILED.
            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                // Inside the anonymous object this refers to the callback, so the log tag is the
                // callback rather than the action.
                logVerbose(this, "Search options normalizing fail!")
                listener?.onResult(ActionResultInfo(noticeId, action, ActionResult.FAILED))
            }

            override fun onSuccess() {
                logVerbose(this, "Search options normalizing success!")
                // The search is reset before DONE is sent, so a listener that reacts to DONE
                // already sees the reset state.
                searchRepository.resetSearch()
                listener?.onResult(ActionResultInfo(noticeId, action, ActionResult.DONE))
            }
        })
    }
}
