package unnamed

object StrategyRegistry {

    private val strategies: List<OutlineShape> = listOf(
        PathShape(),
        TicketShape(),
        BubbleShape()
    )

    fun select(index: Int): OutlineShape {
        // % runs before abs, so every index maps into range: -4 % 3 = -1, giving 1.
        val normalized = Math.abs(index % strategies.size)
        return strategies[normalized]
    }
}
