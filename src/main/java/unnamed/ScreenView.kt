package unnamed

import android.view.View
import ru.lorrevio.client.v2.network.api.data.notice.ActionId
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutor

/**
 * An MVP screen as MvpFragment is one: its root view, the owner its results are observed with, the
 * action id and executor of the notices it shows, whether it shows notices and navigates back, and
 * the host it starts screens from.
 */
interface ScreenView : ScreenHost {

    val rootView: View?

    val resultHost: LifecycleHost

    fun getActionId(): ActionId

    fun isBackNavigable(): Boolean

    fun isNoticeEnabled(): Boolean

    fun getNoticeActionExecutor(): NoticeActionExecutor.ResultListener?

    fun getScreenHost(): ScreenHost
}
