/*
 * Keeps five running nanosecond averages and one count average, each weighted three quarters old
 * value and one quarter new. The first sample after a reset is taken as is.
 */
package unnamed

class SmoothedFrameStats {
    var firstNanos: Long = 0
        private set
    var secondNanos: Long = 0
        private set
    var thirdNanos: Long = 0
        private set
    var fourthNanos: Long = 0
        private set
    var fifthNanos: Long = 0
        private set
    /**
     * -1 means no count has been recorded yet.
     */
    var smoothedCount: Int = -1
        private set

    fun smoothCount(newValue: Int, smoothedValue: Int): Int {
        return if (smoothedValue == -1) {
            newValue
        } else {
            (newValue + smoothedValue * 3) / 4
        }
    }

    fun smoothNanos(newValue: Long, smoothedValue: Long): Long {
        // 0 marks "unset", so a genuine smoothed value of 0 is also replaced outright by the next
        // sample.
        return if (smoothedValue == 0L) {
            newValue
        } else {
            (newValue / 4L) + ((smoothedValue / 4L) * 3L)
        }
    }

    /**
     * After this reset, the next updateFifthNanos stores its value unsmoothed.
     */
    fun resetFifthNanos() {
        fifthNanos = 0
    }

    fun updateFourthNanos(newValue: Long) {
        fourthNanos = smoothNanos(newValue, fourthNanos)
    }

    fun updateFirstNanos(newValue: Long) {
        firstNanos = smoothNanos(newValue, firstNanos)
    }

    fun updateFifthNanos(newValue: Long) {
        fifthNanos = smoothNanos(newValue, fifthNanos)
    }

    fun updateCount(newValue: Int) {
        smoothedCount = smoothCount(newValue, smoothedCount)
    }

    fun updateThirdNanos(newValue: Long) {
        thirdNanos = smoothNanos(newValue, thirdNanos)
    }

    fun updateSecondNanos(newValue: Long) {
        secondNanos = smoothNanos(newValue, secondNanos)
    }
}
