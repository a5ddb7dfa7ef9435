/*
 * Sends channel subscribe and unsubscribe requests over a socket client. Both public calls funnel
 * into sendSubscription, each with its own method string.
 */
package unnamed

import ru.lorrevio.client.model.api.v6.comet.channel.IChannel
import ru.lorrevio.client.v2.network.api.comet.request.SubscribeChannelsRequest
import ru.lorrevio.client.v2.network.api.retrofit.client.SocketClient

/**
 * Делает подписку на канал.
 */
class SubscriptionManager {

    fun sendSubscription(
        socket: SocketClient,
        channels: List<IChannel>,
        subscriptionMethod: String
    ) {
        Logger.debug(TAG, "Do subscription method $subscriptionMethod")
        // If the socket is not open, the request is dropped after logging an error. Nothing here
        // queues it or retries it.
        if (!socket.isOpened) {
            Logger.error(TAG, "Socket not connected")
            return
        }
        // The method string selects subscribe or unsubscribe. The channel list is passed on as
        // given, even when empty.
        socket.sendRequest(SubscribeChannelsRequest(subscriptionMethod, channels))
    }

    /**
     * Совершить подписку на каналы.
     */
    fun subscribe(client: SocketClient, channels: List<IChannel>) {
        sendSubscription(client, channels, "comet_subscribe")
    }

    /**
     * Отписаться от каналов.
     */
    fun unsubscribe(client: SocketClient, channels: List<IChannel>) {
        sendSubscription(client, channels, "comet_unsubscribe")
    }

    companion object {
        val TAG: String = SubscriptionManager::class.java.simpleName
    }

}
