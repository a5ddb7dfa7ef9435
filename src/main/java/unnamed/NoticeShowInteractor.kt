package unnamed

import ru.lorrevio.client.navigation.NavigableActivity
import ru.lorrevio.client.v2.network.api.data.INotice
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutor
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData

/**
 * Shows a server notice on the current screen (popup or shortcut) and reports the results of the
 * notice's action executors.
 */
interface NoticeShowInteractor {

    val executorResults: EventLiveData<NoticeActionExecutor.ActionResultInfo>

    fun showNotice(startPoint: NavigableActivity, notice: INotice)
}
