/*
 * Holds one timed record of position, scale factor and pan offset, with an original event position
 * that only the second constructor can set.
 */
package unnamed

// Positions and offsets are packed ftb values.
class HistoricalChange(
    uptimeMillis: Long,
    position: Long,
    scaleFactor: Float,
    panOffset: Long
) {
    val uptimeMillis: Long = uptimeMillis
    val position: Long = position
    val scaleFactor: Float = scaleFactor
    val panOffset: Long = panOffset
    /**
     * Starts as ftb.b.c() unless the five-argument constructor overwrites it after the primary
     * constructor runs. The private setter keeps it fixed after that.
     */
    var originalEventPosition: Long = ftb.b.c()
        private set

    constructor(
        uptimeMillis: Long,
        position: Long,
        scaleFactor: Float,
        panOffset: Long,
        originalEventPosition: Long
    ) : this(uptimeMillis, position, scaleFactor, panOffset) {
        this.originalEventPosition = originalEventPosition
    }

    /**
     * The text leaves out originalEventPosition and passes packed values through ftb.s.
     */
    override fun toString(): String {
        return "HistoricalChange(uptimeMillis=$uptimeMillis, position=${ftb.s(position)}, " +
                "scaleFactor=$scaleFactor, panOffset=${ftb.s(panOffset)})"
    }
}
