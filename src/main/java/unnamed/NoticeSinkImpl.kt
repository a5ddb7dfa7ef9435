/*
 * Forwards each received INotice into its InlineNoticeLiveData store through postNotice.
 */
package unnamed

import ru.lorrevio.client.v2.network.api.data.INotice

class NoticeSinkImpl : NoticeListener {

    override val store = InlineNoticeLiveData()

    override fun onNotice(apiNotice: INotice) {
        store.postNotice(apiNotice)
    }
}
