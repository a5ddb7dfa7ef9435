/*
 * Dispatches a notice's actions by type. MAIN and AUXILIARY actions go to the interactor along
 * with the current activity, but only when that activity is an ActivityNavigator. ROLLBACK goes to
 * an overridable rollback that by default reports PROCESSED at once. A missing or unsuitable
 * activity is reported as FAILED through the optional listener.
 */
package ru.lorrevio.client.v3.domain.controller.notice.action

import ru.lorrevio.client.v2.network.api.data.notice.Action
import ru.lorrevio.client.v2.network.api.data.notice.ActionId
import ru.lorrevio.client.v2.network.api.data.notice.PayloadExtra
import ru.lorrevio.client.v2.view.runOnActivity

import unnamed.ActivityNavigator
import unnamed.IcuLogger

open class BaseNoticeActionExecutor(
    val noticeId: String?,
    private val payloadExtra: PayloadExtra?,
    private val actions: Map<NoticeActionExecutor.ActionType, Action>,
    private val noticeActionInteractor: NoticeActionInteractor
): NoticeActionExecutor {

    override fun execute(
        actionType: NoticeActionExecutor.ActionType,
        resultListener: NoticeActionExecutor.ResultListener?
    ) {
        IcuLogger.debug(this, "Start to execute action $actionType")

        // A type missing from the map yields a placeholder Action with ActionId.UNKNOWN, so
        // listener results always carry an action. The interactor, however, receives the raw
        // lookup, which may be null.
        val action = actions[actionType] ?: Action(ActionId.UNKNOWN)
        when (actionType) {
            NoticeActionExecutor.ActionType.MAIN,
            NoticeActionExecutor.ActionType.AUXILIARY -> {
                // An activity that is not an ActivityNavigator cannot run the action, so failure is
                // reported.
                val activity = runOnActivity {
                    if (it is ActivityNavigator) {
                        noticeActionInteractor.startAction(
                            it,
                            noticeId,
                            actions[actionType],
                            payloadExtra,
                            actionType,
                            resultListener
                        )
                    } else {
                        notifyFailed(action, resultListener)
                    }
                }
                // A null result from runOnActivity is treated as no activity being available, and
                // FAILED is reported.
                if (activity == null) {
                    notifyFailed(action, resultListener)
                }
            }
            NoticeActionExecutor.ActionType.ROLLBACK -> {
                rollback(action, resultListener)
            }
        }
    }

    /**
     * Reports FAILED with the resolved action and does nothing when no listener was given.
     */
    private fun notifyFailed(
        action: Action,
        resultListener: NoticeActionExecutor.ResultListener?
    ) {
        resultListener?.onResult(NoticeActionExecutor.ActionResultInfo(
            noticeId,
            action,
            NoticeActionExecutor.ActionResult.FAILED
        ))
    }

    /**
     * Subclasses override this to undo a notice's effect. The default does no work and reports
     * PROCESSED rather than DONE.
     */
    open fun rollback(
        action: Action,
        resultListener: NoticeActionExecutor.ResultListener?
    ) {
        IcuLogger.debug(this, "Default rollback is empty")

        // Execute listener immediately
        resultListener?.onResult(NoticeActionExecutor.ActionResultInfo(
            noticeId,
            action,
            NoticeActionExecutor.ActionResult.PROCESSED
        ))

    }
}
