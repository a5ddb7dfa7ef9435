/*
 * Maps any integer, negative ones included, to one of three shapes.
 */
package unnamed

import androidx.compose.ui.graphics.Shape

object StrategyRegistry {

    private val strategies: List<Shape> = listOf(
        PathShape(),
        TicketShape(),
        BubbleShape()
    )

    fun select(index: Int): Shape {
        // Example: -4 % 3 is -1, abs gives 1, so TicketShape is chosen.
        val normalized = Math.abs(index % strategies.size)
        return strategies[normalized]
    }
}
