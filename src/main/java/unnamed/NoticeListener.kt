package unnamed

import ru.lorrevio.client.v2.network.api.data.INotice
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider

/**
 * Слушатель уведомлений
 */
interface NoticeListener : InlineNoticeProvider {

    /**
     * Обработать уведомление
     */
    fun onNotice(apiNotice: INotice)
}
