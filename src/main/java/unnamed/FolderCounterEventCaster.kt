/*
 * With use true the payload in content is cast to IFolderCounterEvent; with false, p0 itself must
 * implement it.
 */
package unnamed

import ru.lorrevio.client.model.api.IChannelData
import ru.lorrevio.client.model.api.IFolderCounterEvent

class FolderCounterEventCaster(private val use: Boolean) : (IChannelData) -> Any {

    override fun invoke(p0: IChannelData): Any {
        return if (use) p0.content as IFolderCounterEvent else p0 as IFolderCounterEvent
    }

}
