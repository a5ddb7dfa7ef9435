/*
 * Keeps two independent counters, for started and finished operations.
 */
package unnamed

class OperationCounter {

    var started: Int = 0
    var finished: Int = 0

    fun incrementStarted() {
        started++
    }

    fun incrementFinished() {
        finished++
    }
}
