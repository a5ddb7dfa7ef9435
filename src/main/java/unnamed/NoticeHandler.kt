/*
 * Adds dismiss, retry and INotice handling, by default not delayed, to BaseNoticeHandler.
 */
package unnamed

import ru.lorrevio.client.v2.network.api.data.INotice

interface NoticeHandler : BaseNoticeHandler {

    fun onDismiss()
    fun onRetry()

    fun handle(apiNotice: INotice, delayed: Boolean = false)

}
