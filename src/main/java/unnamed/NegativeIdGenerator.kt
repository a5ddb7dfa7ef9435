/*
 * Returns descending negative ids from two counters; the first calls give -50000 and -100000.
 */
package unnamed

object NegativeIdGenerator {
    private var idCounter = -50000
    private var customIdCounter = -100000

    fun nextId(): Int = idCounter--

    fun nextCustomId(): Int = customIdCounter--
}
