package unnamed

/**
 * Hands out the app's clock.
 */
object Clocks {

    private val system = Clock()

    @JvmStatic
    fun systemClock(): Clock = system

    @JvmStatic
    fun clock(): Clock = system
}
