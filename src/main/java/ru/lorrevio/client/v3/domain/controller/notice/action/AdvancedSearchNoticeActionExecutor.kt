/*
 * A notice action executor whose rollback refetches the search filter through the search
 * controller and reports DONE or FAILED for the given action to an optional result listener. The
 * constructor drops action types mapped to null before passing the map to
 * BaseNoticeActionExecutor, so the base sees only present actions. For example, {MAIN to a,
 * AUXILIARY to null} becomes {MAIN to a}.
 */
package ru.lorrevio.client.v3.domain.controller.notice.action

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.network.api.data.notice.Action
import ru.lorrevio.client.v2.network.api.data.notice.PayloadExtra
import ru.lorrevio.client.v2.utils.debug
import ru.lorrevio.client.v3.domain.controller.SearchController

/**
 * Behaviour for notice with noticeId [ru.lorrevio.client.v2.network.api.data.notice.NoticeId.FILL_PROFILE_FOR_ADVANCED_SEARCH]
 */
class AdvancedSearchNoticeActionExecutor(
        noticeId: String?,
        extra: PayloadExtra?,
        actions: Map<NoticeActionExecutor.ActionType, Action?>,
        noticeActionInteractor: NoticeActionInteractor,
        private val searchController: SearchController
) : BaseNoticeActionExecutor(noticeId, extra, actions.mapNotNull { (type, action) -> action?.let { type to it } }.toMap(), noticeActionInteractor) {

    override fun rollback(action: Action, actionListener: NoticeActionExecutor.ResultListener?) {
        debug(this, "Rollback command: normalize search options...")
        // The outcome arrives later through this callback, not when rollback returns. With a null
        // listener the outcome is only logged.
        searchController.fetchSearchFilter(object : Callbacks.ApiSuccessCallback {
            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                debug(this, "Search options normalizing fail!")
                actionListener?.onResult(
                        NoticeActionExecutor.ActionResultInfo(noticeId,  action, NoticeActionExecutor.ActionResult.FAILED))
            }

            override fun onSuccess() {
                debug(this, "Search options normalizing success!")
                actionListener?.onResult(
                        NoticeActionExecutor.ActionResultInfo(noticeId, action, NoticeActionExecutor.ActionResult.DONE))
            }

        })

    }

}
