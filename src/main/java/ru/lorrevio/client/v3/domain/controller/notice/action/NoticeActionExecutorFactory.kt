/*
 * Builds a notice action executor from either a notice form or an API notice. Both paths reduce
 * the source to a map from ActionType to Action plus the payload extra. The noticeId then selects
 * the class: two known ids get a subclass with its own rollback, and all others get the base
 * NoticeAction. None of the maps contains a ROLLBACK key, so rollback always receives the UNKNOWN
 * fallback action.
 */
package ru.lorrevio.client.v3.domain.controller.notice.action

import ru.lorrevio.client.core_module.encounters.EncountersRepository
import ru.lorrevio.client.v2.network.api.data.INotice
import ru.lorrevio.client.v2.network.api.data.notice.Action
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v2.network.api.data.notice.NoticeType
import ru.lorrevio.client.v2.network.api.data.notice.PayloadExtra
import ru.lorrevio.client.v3.domain.controller.SearchController
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutor.ActionType
import ru.lorrevio.client.v3.mvp.notice.model.NoticeFormInfo

import unnamed.NoticeActionExecutorFactory as INoticeActionExecutorFactory
import unnamed.SearchRepository

/**
 * This factory is able to create notice action executors
 * with given action parameters, depending on noticeId.
 */
class NoticeActionExecutorFactory(
    private val noticeActionInteractor: NoticeActionInteractor,
    private val searchController: SearchController,
    private val encountersRepository: EncountersRepository,
    private val searchRepository: SearchRepository
) : INoticeActionExecutorFactory {

    override fun createForForm(noticeFormInfo: NoticeFormInfo): NoticeActionExecutor {
        return createExecutor(
            noticeFormInfo.noticeId,
            mapFormInfoActions(noticeFormInfo),
            noticeFormInfo.extra
        )
    }

    /**
     * The extra is null when the notice has no payload.
     */
    override fun createForNotice(apiNotice: INotice): NoticeActionExecutor {
        return createExecutor(
            apiNotice.noticeId,
            mapApiNoticeActions(apiNotice),
            apiNotice.payload?.extra
        )
    }

    private fun mapApiNoticeActions(apiNotice: INotice): Map<ActionType, Action?> {
        // A SHORTCUT notice carries one action at payload level and gets no AUXILIARY key, so
        // executing AUXILIARY on it falls back to the UNKNOWN action.
        return if (apiNotice.type == NoticeType.SHORTCUT) {
            mapOf(
                ActionType.MAIN to apiNotice.payload?.action
            )
        } else {
            // A missing button yields a null value under its key rather than a missing key;
            // execute treats both the same.
            mapOf(
                ActionType.MAIN to apiNotice.payload?.actionBtn?.action,
                ActionType.AUXILIARY to apiNotice.payload?.auxBtn?.action
            )
        }
    }

    private fun mapFormInfoActions(noticeFormInfo: NoticeFormInfo): Map<ActionType, Action?> {
        return mapOf(
            ActionType.MAIN to noticeFormInfo.actionButton?.action,
            ActionType.AUXILIARY to noticeFormInfo.auxButton?.action
        )
    }

    private fun createExecutor(
        noticeId: String?,
        actions: Map<NoticeActionExecutor.ActionType, Action?>,
        extra: PayloadExtra?
    ): NoticeAction {

        // A null or unmatched noticeId gets the base class, so its rollback only reports
        // PROCESSED; for example the FILL_PROFILE_FOR_ADVANCED_SEARCH id gets SearchNoticeAction.
        return when (noticeId) {
            NoticeId.FILL_PROFILE_FOR_ADVANCED_SEARCH.id ->
                SearchNoticeAction(noticeId, extra, actions, noticeActionInteractor, searchController, searchRepository)

            NoticeId.RATING_ADVANCED_FILTERS_RESTRICTED.id ->
                EncountersNoticeAction(noticeId, extra, actions, noticeActionInteractor, encountersRepository)

            else ->
                NoticeAction(noticeId, extra, actions, noticeActionInteractor)
        }
    }
}
