package ru.lorrevio.client.v3.domain.controller.notice.action

import ru.lorrevio.client.v2.network.api.data.notice.Action
import ru.lorrevio.client.v2.network.api.data.notice.PayloadExtra
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutor.ActionType
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutor.ResultListener

import unnamed.ActivityNavigator

/**
 * Contract for an interactor, which is able to start
 * notice action in the start point
 */
interface NoticeActionInteractor {

    /**
     * The action may be null when the notice has none for this type. Results go to the listener,
     * if one is given.
     */
    fun startAction(startPoint: ActivityNavigator, noticeId: String?, action: Action?, extra: PayloadExtra?,
                    actionType: ActionType, listener: ResultListener?)
}
