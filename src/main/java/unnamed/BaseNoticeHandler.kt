package unnamed

import kotlinx.coroutines.flow.Flow
import ru.lorrevio.client.v2.network.api.data.notice.ActionId
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutor

/**
 * The part of a notice handler (NoticeHandler) that screens listen to: the results of the notice
 * actions run from shortcuts, for the given action ids.
 */
interface BaseNoticeHandler {

    fun listenToShortcutAction(ids: List<ActionId>): Flow<NoticeActionExecutor.ActionResultInfo>
}
