/*
 * Builds iterators and lazy sequences from a suspending block; each iterator() call on a returned
 * sequence creates a new coroutine, so the block runs again from the start.
 */
package unnamed

import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

public fun <T> iterator(block: suspend SequenceScope<T>.() -> Unit): Iterator<T> {
    val iterator = SequenceBuilderIterator<T>()
    // The iterator is both the receiver that yields values and the completion that receives the
    // end of the block.
    iterator.nextStep = block.createCoroutineUnintercepted(receiver = iterator, completion = iterator)
    return iterator
}

public fun <T> sequence(block: suspend SequenceScope<T>.() -> Unit): Sequence<T> =
    object : Sequence<T> {
        override fun iterator(): Iterator<T> = unnamed.iterator(block)
    }
