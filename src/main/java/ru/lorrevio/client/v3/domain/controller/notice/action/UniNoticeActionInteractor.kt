package ru.lorrevio.client.v3.domain.controller.notice.action

import ru.lorrevio.client.navigation.NavigationStartPoint
import ru.lorrevio.client.v2.network.api.data.notice.Action

/**
 * Handles notice's action
 */
interface UniNoticeActionInteractor {

    /**
     * Handles [action] of the notice with [noticeId]
     */
    fun handleAction(
            startPoint: NavigationStartPoint,
            noticeId: String?,
            action: Action?,
            actionType: NoticeActionExecutor.ActionType,
            listener: NoticeActionExecutor.ResultListener? = null
    )

}
