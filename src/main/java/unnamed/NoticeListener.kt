package unnamed

import ru.lorrevio.client.v2.network.api.data.INotice

/**
 * Слушатель уведомлений
 */
interface NoticeListener : InlineNoticeProvider {

    /**
     * Обработать уведомление
     */
    fun onNotice(apiNotice: INotice)
}
