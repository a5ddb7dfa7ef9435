/*
 * Casts either p0.content (use true) or p0 (use false) to the v6 IIcebreakerCompleteEvent; any
 * other type raises ClassCastException.
 */
package unnamed

import ru.lorrevio.client.model.api.IChannelData
import ru.lorrevio.client.model.api.v6.IIcebreakerCompleteEvent

class IcebreakerCompleteEventCaster(private val use: Boolean) : (IChannelData) -> Any {

    override fun invoke(p0: IChannelData): Any {
        return if (use) p0.content as IIcebreakerCompleteEvent else p0 as IIcebreakerCompleteEvent
    }

}
