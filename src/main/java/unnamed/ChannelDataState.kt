/*
 * Keeps live state for one Channel and accepts only channel data whose name equals that channel's
 * name; any other data is logged at verbose level and ignored.
 */
package unnamed

import ru.lorrevio.client.model.api.IChannelData
import ru.lorrevio.client.model.api.v6.comet.channel.Channel
import ru.lorrevio.client.repository_module.comet.state.LiveDataStateListener
import ru.lorrevio.client.repository_module.comet.state.StateLiveData

class ChannelDataState<T : IChannelData>(
    val channel: Channel,
    liveDataStateListener: LiveDataStateListener<T>
): StateLiveData<T>(liveDataStateListener) {
    fun setChannelData(data: IChannelData) {
        if (data.getName() == channel.name) {
            logVerbose(this, "setChannelData ${data.getName()} == ${channel.name}")
            // The cast to T is unchecked, so the runtime type is not verified here.
            updateState(data as T)
        } else {
            logVerbose(this, "setChannelData: ${data.getName()} != ${channel.name}")
        }
    }
}
