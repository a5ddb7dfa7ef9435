/*
 * Replaces the default rollback with one that asks the encounters repository to normalize its
 * preferences. MAIN and AUXILIARY actions still go through the base executor, and only the
 * rollback outcome depends on the repository.
 */
package ru.lorrevio.client.v3.domain.controller.notice.action

import ru.lorrevio.client.core_module.encounters.EncountersRepository
import ru.lorrevio.client.v2.network.api.data.notice.Action
import ru.lorrevio.client.v2.network.api.data.notice.PayloadExtra

import unnamed.IcuLogger

class AdvancedEncountersNoticeExecutor(
    noticeId: String?,
    payloadExtra: PayloadExtra?,
    actions: Map<NoticeActionExecutor.ActionType, Action>,
    noticeActionInteractor: NoticeActionInteractor,
    private val encountersRepository: EncountersRepository
): BaseNoticeActionExecutor(noticeId, payloadExtra, actions, noticeActionInteractor) {

    override fun rollback(
        action: Action,
        resultListener: NoticeActionExecutor.ResultListener?
    ) {
        IcuLogger.debug(this, "Rollback command: normalize encounters options...")
        // The listener is called only inside this callback, so no result is reported until
        // normalizing finishes. A true outcome maps to DONE and false maps to FAILED. With a null
        // listener, the outcome is dropped.
        encountersRepository.normalizePreferences {
            IcuLogger.debug(this, "Search options normalizing success!")

            // process listener
            resultListener?.let { listener ->
                if (it) {
                    IcuLogger.debug(this, "Encounters options normalizing success!")
                    listener.onResult(NoticeActionExecutor.ActionResultInfo(
                        noticeId, action, NoticeActionExecutor.ActionResult.DONE))
                } else {
                    IcuLogger.debug(this, "Encounters options normalizing fail!")
                    listener.onResult(NoticeActionExecutor.ActionResultInfo(
                        noticeId, action, NoticeActionExecutor.ActionResult.FAILED))
                }
            }
        }

    }

}
