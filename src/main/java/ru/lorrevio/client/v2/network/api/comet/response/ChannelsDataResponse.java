/*
 * Comet response whose params array Gson fills with ChannelData items. getChannelsData exposes
 * them as IChannelData through a list built once and then cached.
 */
package ru.lorrevio.client.v2.network.api.comet.response;

import java.util.ArrayList;
import java.util.List;

import ru.lorrevio.client.model.api.IChannelData;
import ru.lorrevio.client.model.api.v6.comet.ChannelData;
import ru.lorrevio.client.v2.network.api.data.comet.IChannelsData;

import com.google.gson.annotations.SerializedName;

/**
 * Represents the channel data received from the server.
 */
public class ChannelsDataResponse extends CometResponse implements IChannelsData {

    @Override
    public List<IChannelData> getChannelsData() {
        // The list is built on the first call and reused afterwards. A missing params field yields
        // an empty list, never null.
        if (mChannelsDataReadOnly == null) {
            mChannelsDataReadOnly = new ArrayList<>();
            if (mChannelsData != null) {
                mChannelsDataReadOnly.addAll(mChannelsData);
            }
        }
        return mChannelsDataReadOnly;
    }

    /**
     * List of channel data items taken from the "params" field.
     */
    @SerializedName("params")
    private List<ChannelData> mChannelsData;

    /**
     * This list is needed because a List<ChannelData> cannot be returned as a List<IChannelData>
     * directly.
     */
    private List<IChannelData> mChannelsDataReadOnly;
}
