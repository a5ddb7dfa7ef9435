/*
 * Runs the command behind a notice button and reports its outcome to an optional listener. execute
 * looks up the Action for the requested type. MAIN and AUXILIARY need a current activity that is
 * an ActivityNavigator and are handed to the interactor. Otherwise FAILED is reported at once.
 * ROLLBACK goes to the overridable rollback, which by default reports PROCESSED; subclasses
 * replace only that step.
 */
package ru.lorrevio.client.v3.domain.controller.notice.action

import android.app.Activity

import ru.lorrevio.client.v2.network.api.data.notice.Action
import ru.lorrevio.client.v2.network.api.data.notice.ActionId
import ru.lorrevio.client.v2.network.api.data.notice.PayloadExtra
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutor.ActionResult
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutor.ActionResultInfo
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutor.ActionType
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutor.ResultListener

import unnamed.ActivityNavigator
import unnamed.logVerbose
import unnamed.withActivity

/**
 * Engine to perform commands for notice buttons.
 */
open class NoticeAction(val noticeId: String?, private val extra: PayloadExtra?,
                        private val actions: Map<ActionType, Action?>, private val noticeActionInteractor: NoticeActionInteractor) : NoticeActionExecutor {

    override fun execute(actionType: ActionType, resultListener: ResultListener?) {
        logVerbose(this, "Start to execute action $actionType")
        // A missing key and a null value both fall back to an UNKNOWN action, which is used in
        // failure and rollback reports.
        val action = actions[actionType] ?: Action(ActionId.UNKNOWN)

        when (actionType) {
            ActionType.MAIN, ActionType.AUXILIARY -> {
                // A null result from withActivity is treated as no activity being available, which
                // fails the action.
                val activityIsUp = withActivity { executeOnActivity(actionType, resultListener, action, this) }
                if (activityIsUp == null) {
                    notifyFailed(action, resultListener)
                }
            }
            ActionType.ROLLBACK ->
                rollback(action, resultListener)
        }
    }

    /**
     * This method executes action over given activity
     * @param actionType action type to execute over given activity
     * @param listener to be fired, when action done
     * @param action action to be executed over given activity
     * @param activity given activity
     */
    private fun executeOnActivity(actionType: ActionType, listener: ResultListener?, action: Action, activity: Activity) {
        if (activity is ActivityNavigator) {
            // The interactor receives the raw map entry, which may be null, not the UNKNOWN
            // fallback; from here it owns reporting to the listener.
            noticeActionInteractor.startAction(activity, noticeId, actions[actionType], extra, actionType, listener)
        } else {
            // An activity that cannot navigate fails the action, just as a missing activity does.
            notifyFailed(action, listener)
        }
    }

    private fun notifyFailed(action: Action, resultListener: ResultListener?) {
        resultListener?.onResult(ActionResultInfo(noticeId, action, ActionResult.FAILED))
    }

    /**
     * PROCESSED, not DONE, signals that the default rollback performed no work.
     */
    protected open fun rollback(action: Action, resultListener: ResultListener?) {
        logVerbose(this, "Default rollback is empty")
        resultListener?.onResult(ActionResultInfo(noticeId, action, ActionResult.PROCESSED))
    }
}
