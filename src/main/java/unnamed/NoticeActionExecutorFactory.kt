/*
 * Declares how to build a NoticeActionExecutor, either from an API notice or from notice form
 * info.
 */
package unnamed

import ru.lorrevio.client.v2.network.api.data.INotice
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutor
import ru.lorrevio.client.v3.mvp.notice.model.NoticeFormInfo

interface NoticeActionExecutorFactory {
    fun createForNotice(apiNotice: INotice): NoticeActionExecutor
    fun createForForm(noticeFormInfo: NoticeFormInfo): NoticeActionExecutor
}
