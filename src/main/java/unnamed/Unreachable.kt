package unnamed

/**
 * Marks a branch that the code never takes; reaching it is a fault.
 */
object Unreachable {

    @JvmStatic
    fun fail(): Nothing = throw IllegalStateException("Unreachable code reached")
}
