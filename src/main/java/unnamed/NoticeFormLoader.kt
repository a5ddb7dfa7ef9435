/*
 * Contract for requesting a notice form for a screen and delivering the possibly null result to an
 * observer.
 */
package unnamed

import ru.lorrevio.client.v2.network.api.data.notice.ActionId
import ru.lorrevio.client.v3.mvp.notice.model.NoticeFormInfo

interface NoticeFormLoader {

    fun requestNoticeForm(
        owner: LifecycleProvider?,
        screenId: ActionId?,
        observer: ValueConsumer2<in NoticeFormInfo?>?,
        getAllPrevious: Boolean
    )
}
