package unnamed

/**
 * Subscription to the global comet channels (incoming calls, counters, VIP changes), held while a
 * session runs ([ru.lorrevio.client.v3.domain.controller.global.GlobalChannelsController]).
 */
interface GlobalChannelsSubscriber {

    fun subscribeToGlobalChannels()

    fun unsubscribeFromGlobalChannels()
}
