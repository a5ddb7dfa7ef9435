/*
 * Sends comet subscribe and unsubscribe commands for a list of channels over a socket client. Both
 * public methods go through one shared sender and differ only by the method string. The stateless
 * singleton holds no socket of its own, so callers pass the client on every call.
 */
package ru.lorrevio.client.v2.network

import javax.inject.Inject
import javax.inject.Singleton

import ru.lorrevio.client.model.api.v6.comet.channel.IChannel
import ru.lorrevio.client.util.LogHelper
import ru.lorrevio.client.v2.network.api.comet.request.SubscribeChannelsRequest
import ru.lorrevio.client.v2.network.api.retrofit.client.SocketClient

@Singleton
class SocketsNetworkManager
@Inject
constructor() {

    companion object {

        private val logTag = SocketsNetworkManager::class.java.simpleName
    }

    fun subscribeToChannels(client: SocketClient, channels: List<IChannel>) {
        sendChannelsCommand(client, channels, "comet_subscribe")
    }

    fun unsubscribeFromChannels(client: SocketClient, channels: List<IChannel>) {
        sendChannelsCommand(client, channels, "comet_unsubscribe")
    }

    private fun sendChannelsCommand(client: SocketClient, channels: List<IChannel>, method: String) {
        LogHelper.d(logTag, "Do subscription method $method")
        // A closed socket drops the request after logging it; nothing is queued or retried, so
        // callers must resubscribe once the socket opens.
        if(!client.isOpened) {
            LogHelper.e(logTag, "Socket not connected")
            return
        }
        client.sendRequest(SubscribeChannelsRequest(method, channels))
    }
}
