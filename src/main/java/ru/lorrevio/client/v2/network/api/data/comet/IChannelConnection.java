package ru.lorrevio.client.v2.network.api.data.comet;

/**
 * The data that ConnectChannelsResponse carries.
 */
public interface IChannelConnection {
    String getToken();
}
