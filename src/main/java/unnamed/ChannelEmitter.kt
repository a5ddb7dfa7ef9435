/*
 * Adapts a SendChannel to ValueEmitter; emit suspends until the channel accepts the value.
 */
package unnamed

import kotlinx.coroutines.channels.SendChannel

class ChannelEmitter<T>(
    private val channel: SendChannel<T>,
) : ValueEmitter<T> {
    override suspend fun emit(value: T) {
        channel.send(value)
    }
}
