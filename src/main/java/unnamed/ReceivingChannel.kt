/*
 * Read side of a channel of E: suspending receives, an iterator, two TypedMarker views,
 * cancellation and a non-suspending try.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ChannelResult

interface ReceivingChannel<out E> {

    suspend fun receive(): E

    suspend fun receiveOrNull(): ChannelResult<E>?

    fun iterator(): SuspendIterator<E>

    val valuesFlow: TypedMarker<E>

    val flow: TypedMarker<ChannelResult<E>>

    fun cancel(cause: CancellationException?)

    fun tryReceiveValue(): Any
}
