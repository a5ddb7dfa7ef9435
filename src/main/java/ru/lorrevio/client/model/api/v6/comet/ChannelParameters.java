/*
 * Request body that lists the channels to subscribe to, along with timeout and lifetime values,
 * serialized by Gson under the annotated keys.
 */
package ru.lorrevio.client.model.api.v6.comet;

import java.util.ArrayList;
import java.util.List;

import ru.lorrevio.client.model.api.v6.comet.channel.Channel;

import com.google.gson.annotations.SerializedName;

public class ChannelParameters {

    private static final int DEFAULT_LIFETIME = 600;

    private static final int DEFAULT_TIMEOUT = 120;

    @SerializedName("channels")
    private List<Channel> mChannels = new ArrayList<Channel>();

    @SerializedName("timeout")
    private int mTimeout;

    @SerializedName("lifetime")
    private int mLifetime;

    /**
     * Without explicit values this uses lifetime 600 and timeout 120.
     */
    public ChannelParameters(List<Channel> channels) {
        this(DEFAULT_LIFETIME, DEFAULT_TIMEOUT, channels);
    }

    public ChannelParameters(int lifetime, int timeout, List<Channel> channels) {
        this.mLifetime = lifetime;
        this.mTimeout = timeout;
        // The channels are copied into this object's own list, so later changes to the caller's
        // list do not show here. getChannels hands out that internal list, so changes made through
        // it do show. A null list makes addAll throw NullPointerException.
        this.mChannels.addAll(channels);
    }

    public List<Channel> getChannels() {
        return mChannels;
    }

    public int getLifetime() {
        return mLifetime;
    }

    public int getTimeout() {
        return mTimeout;
    }
}
