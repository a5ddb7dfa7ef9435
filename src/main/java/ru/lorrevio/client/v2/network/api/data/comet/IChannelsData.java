package ru.lorrevio.client.v2.network.api.data.comet;

import java.util.List;
import ru.lorrevio.client.model.api.IChannelData;

/**
 * The data that ChannelsDataResponse carries.
 */
public interface IChannelsData {
    List<IChannelData> getChannelsData();
}
