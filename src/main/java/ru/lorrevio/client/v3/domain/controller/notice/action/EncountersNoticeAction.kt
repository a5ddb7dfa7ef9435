/*
 * Notice action whose rollback asks the encounters repository to normalize its preferences instead
 * of using the default empty rollback. The repository reports through a success flag, which
 * becomes DONE or FAILED for the listener. Main and auxiliary actions keep the base class
 * behaviour.
 */
package ru.lorrevio.client.v3.domain.controller.notice.action

import ru.lorrevio.client.core_module.encounters.EncountersRepository
import ru.lorrevio.client.v2.network.api.data.notice.Action
import ru.lorrevio.client.v2.network.api.data.notice.PayloadExtra
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutor.ActionResult
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutor.ActionResultInfo
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutor.ActionType
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutor.ResultListener

import unnamed.logVerbose

internal class EncountersNoticeAction(
        noticeId: String?,
        extra: PayloadExtra?,
        actions: Map<ActionType, Action?>,
        noticeActionInteractor: NoticeActionInteractor,
        private val encountersRepository: EncountersRepository
) : NoticeAction(noticeId, extra, actions, noticeActionInteractor) {

    override fun rollback(action: Action, resultListener: ResultListener?) {
        logVerbose(this, "Rollback command: normalize encounters options...")
        // The result arrives asynchronously through the callback; this instance is passed
        // explicitly because the companion helper has no instance of its own.
        encountersRepository.normalizePreferences { success -> onEncountersOptionsNormalized(this, resultListener, action, success) }
    }

    companion object {

        /**
         * Turns the repository's success flag into an ActionResultInfo carrying this action's
         * noticeId and the given action.
         */
        private fun onEncountersOptionsNormalized(encountersNoticeAction: EncountersNoticeAction, listener: ResultListener?, action: Action, success: Boolean) {
            val resultData: ActionResultInfo
            logVerbose(encountersNoticeAction, "Search options normalizing success!")
            // With a null listener the outcome is only logged and nobody is notified.
            if (listener != null) {
                // true maps to DONE and false to FAILED; no other result is produced here.
                if (success) {
                    logVerbose(encountersNoticeAction, "Encounters options normalizing success!")
                    resultData = ActionResultInfo(encountersNoticeAction.noticeId, action, ActionResult.DONE)
                } else {
                    logVerbose(encountersNoticeAction, "Encounters options normalizing fail!")
                    resultData = ActionResultInfo(encountersNoticeAction.noticeId, action, ActionResult.FAILED)
                }
                listener.onResult(resultData)
            }
        }
    }
}
