package unnamed

import kotlinx.coroutines.flow.SharedFlow
import ru.lorrevio.client.v2.network.api.data.INotice
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutor

/**
 * Shows a server notice the way its kind asks for (a shortcut toast, a popup screen or an inline
 * notice) and reports what the user's clicks on shortcut notices did.
 */
interface NoticeRouter {

    val actionFlow: SharedFlow<NoticeActionExecutor.ActionResult>

    fun showNotice(startPoint: ActivityNavigator, notice: INotice)
}
