/*
 * Builds a notice action executor from either an API notice or notice form info. Both paths first
 * turn their source into a map from action type to a possibly null action. createExecutor then
 * picks the executor class by notice id: the fill-profile-for-advanced-search id gets
 * AdvancedSearchNoticeActionExecutor with the search controller, and any other id, null included,
 * gets BaseNoticeActionExecutor. Null actions are removed on both branches before the base class
 * sees the map.
 */
package ru.lorrevio.client.v3.domain.controller.notice.action

import javax.inject.Inject

import ru.lorrevio.client.v2.network.api.data.INotice
import ru.lorrevio.client.v2.network.api.data.notice.Action
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v2.network.api.data.notice.NoticeType
import ru.lorrevio.client.v2.network.api.data.notice.PayloadExtra
import ru.lorrevio.client.v3.domain.controller.SearchController
import ru.lorrevio.client.v3.mvp.notice.model.NoticeFormInfo

import unnamed.NoticeActionExecutorFactory as INoticeActionExecutorFactory

class NoticeActionExecutorFactoryImpl @Inject constructor(
        private val noticeActionInteractor: NoticeActionInteractor,
        private val searchController: SearchController
): INoticeActionExecutorFactory {

    private fun createExecutor(noticeId: String?, actions: Map<NoticeActionExecutor.ActionType, Action?>, extra: PayloadExtra?): BaseNoticeActionExecutor {
        return when(noticeId) {
            NoticeId.FILL_PROFILE_FOR_ADVANCED_SEARCH.id ->
                        AdvancedSearchNoticeActionExecutor(noticeId, extra, actions, noticeActionInteractor, searchController)
            else -> BaseNoticeActionExecutor(noticeId, extra, actions.mapNotNull { (type, action) -> action?.let { type to it } }.toMap(), noticeActionInteractor)
        }
    }

    override fun createForNotice(apiNotice: INotice): NoticeActionExecutor {
        val actions = buildActions(apiNotice)
        return createExecutor(apiNotice.noticeId, actions, apiNotice.payload?.extra)
    }

    override fun createForForm(noticeFormInfo: NoticeFormInfo): NoticeActionExecutor {
        val actions = buildFormActions(noticeFormInfo)
        return createExecutor(noticeFormInfo.noticeId, actions, noticeFormInfo.extra)
    }

    private fun buildActions(notice: INotice): Map<NoticeActionExecutor.ActionType, Action?> {
        val noticeType = notice.type
        when(noticeType) {
            // Shortcut notices carry one action directly on the payload, so only MAIN is filled.
            // Other types take MAIN and AUXILIARY from the payload's action and aux buttons, and a
            // missing payload or button yields a null action.
            NoticeType.SHORTCUT -> {
                return mapOf(NoticeActionExecutor.ActionType.MAIN to notice.payload?.action)
            }
            else -> {
                return mapOf(
                        NoticeActionExecutor.ActionType.MAIN to notice.payload?.actionBtn?.action,
                        NoticeActionExecutor.ActionType.AUXILIARY to notice.payload?.auxBtn?.action)
            }
        }
    }

    /**
     * Form info always yields both keys; missing buttons give null actions, which createExecutor
     * later removes.
     */
    private fun buildFormActions(info: NoticeFormInfo): Map<NoticeActionExecutor.ActionType, Action?> {
        return mapOf(
                NoticeActionExecutor.ActionType.MAIN to info.actionButton?.action,
                NoticeActionExecutor.ActionType.AUXILIARY to info.auxButton?.action
                )
    }
}
