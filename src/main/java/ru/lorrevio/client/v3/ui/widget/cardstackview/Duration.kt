/*
 * Gives three animation lengths in milliseconds and picks one from a fling velocity.
 */
package ru.lorrevio.client.v3.ui.widget.cardstackview

enum class Duration(private val duration: Int) {
    FAST(100),
    NORMAL(200),
    SLOW(500);

    fun getDuration(): Int {
        return duration
    }

    companion object {
        /**
         * A faster fling gives a shorter animation: 999 gives SLOW (500), 1000 gives NORMAL, 5000
         * gives FAST, and negative values give SLOW.
         */
        fun fromVelocity(velocity: Int): Duration {
            return when {
                velocity < 1000 -> SLOW
                velocity < 5000 -> NORMAL
                else -> FAST
            }
        }
    }

}
