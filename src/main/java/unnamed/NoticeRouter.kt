package unnamed

import kotlinx.coroutines.flow.Flow
import ru.lorrevio.client.v2.network.api.data.INotice
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutor

/**
 * Shows a server notice the way its kind asks for (a shortcut toast, a popup screen or an inline
 * notice) and reports what the user's clicks on shortcut notices did.
 */
interface NoticeRouter {

    /** The results of the actions run by clicks on shortcut notices. */
    fun shortcutActions(): Flow<NoticeActionExecutor.ActionResultInfo>

    fun showNotice(startPoint: ActivityNavigator, notice: INotice)
}
