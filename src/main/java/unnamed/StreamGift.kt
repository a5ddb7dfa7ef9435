package unnamed

/**
 * A gift that can be sent during a stream, as the stream's gift list shows it: its picture and its
 * cost in coins.
 */
interface StreamGift {

    fun imageUrl(): String?

    fun cost(): Double
}
