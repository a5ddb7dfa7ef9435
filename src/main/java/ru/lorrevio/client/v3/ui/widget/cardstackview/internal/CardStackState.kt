/*
 * Holds the mutable drag and swipe state of a card stack's top card (view size, drag offset, top
 * position, status and item count) and derives from it whether a swipe or rewind may start, which
 * direction a drag leans toward and how far it has gone. Progress values divide an offset by half
 * the matching width or height and cap the result at 1, so width and height must be set before
 * progress is read.
 */
package ru.lorrevio.client.v3.ui.widget.cardstackview.internal

import androidx.annotation.IntRange
import kotlin.math.abs
import kotlin.math.min
import ru.lorrevio.client.v3.ui.widget.cardstackview.Direction

class CardStackState {
        var width: Int = 0
        var height: Int = 0
        var offsetX: Int = 0
        var offsetY: Int = 0
        var topPosition: Int = 0
        var ratio: Float = 0.0f
        var status: Status = Status.IDLE
        /**
         * Starting at -1 keeps canRewind false until a real count is stored, because topPosition
         * starts at 0 and 0 < -1 fails.
         */
        var itemCount: Int = -1

    enum class Status {
        IDLE,
        DRAGGING,
        REWIND_ANIMATING,
        AUTOMATIC_SWIPE_ANIMATING,
        AUTOMATIC_SWIPE_ANIMATED,
        MANUAL_SWIPE_ANIMATING,
        MANUAL_SWIPE_ANIMATED;

        val isNotIdle: Boolean
            get() = this != IDLE

        val isDragging: Boolean
            get() = this == DRAGGING


        /**
         * Only the two ANIMATING states count, not the ANIMATED ones, and canRewind relies on
         * this.
         */
        val isSwipeAnimating: Boolean
            get() = this == MANUAL_SWIPE_ANIMATING || this == AUTOMATIC_SWIPE_ANIMATING

        /**
         * [MANUAL_SWIPE_ANIMATING] -> [MANUAL_SWIPE_ANIMATED]
         * [AUTOMATIC_SWIPE_ANIMATING] -> [AUTOMATIC_SWIPE_ANIMATED]
         * otherwise -> [IDLE]
         */
        fun getAnimatedStatus(): Status {
            return when (this) {
                MANUAL_SWIPE_ANIMATING -> MANUAL_SWIPE_ANIMATED
                AUTOMATIC_SWIPE_ANIMATING -> AUTOMATIC_SWIPE_ANIMATED
                else -> IDLE
            }
        }
    }

    /**
     * Rejects the current top position, a negative position and a position above itemCount;
     * anything else is allowed only while the status is IDLE.
     */
    fun canSwipeTo(@IntRange(from = 0) position: Int, itemCount: Int): Boolean {
        if (position == topPosition) {
            return false
        }
        return if (position < 0) {
            false
        } else if (itemCount < position) {
            false
        } else {
            !status.isNotIdle
        }
    }

    /**
     * Each listed direction scores its offset toward that side, and only a strictly larger score
     * replaces the best, so ties keep the earlier direction and zero offsets return LEFT even when
     * LEFT is not in the list; e.g. offsetX -30 and offsetY 50 give LEFT 30, BOTTOM 50, so BOTTOM
     * wins.
     */
    fun getDominantDirection(directions: List<Direction>): Direction {
        var axis = Pair(Direction.LEFT, 0)
        for (direction in directions) {
            val ox: Int = when (direction) {
                Direction.LEFT -> abs(Math.min(offsetX, 0))
                Direction.RIGHT -> Math.max(0, offsetX)
                Direction.TOP -> abs(min(offsetY, 0))
                Direction.BOTTOM -> Math.max(offsetY, 0)
            }
            if (ox > axis.second) {
                axis = Pair(direction, ox)
            }
        }
        return axis.first
    }

    /**
     * Returns a value between 0 and 1 to show the ratio of the movement of the top card.
     * 0 is the start point to drag and 1 is the middle of the card.
     */
    val swipeProgress: Float
        get() {
            val ox = abs(offsetX)
            val oy = abs(offsetY)
            // The larger axis decides both distance and divisor; e.g. width 400, offsetX 100,
            // offsetY 20 gives 100 / 200 = 0.5.
            val distance: Float = (if (ox < oy) oy else ox).toFloat()
            val overScrollStart: Float = ((if (ox < oy) height else width) / 2.0f)
            return min(distance / overScrollStart, 1.0f)
        }

    /**
     * Only the direction's axis is read and its sign is dropped, so LEFT and RIGHT always return
     * the same value.
     */
    fun getDirectionProgress(direction: Direction): Float {
        val ox: Float = when (direction) {
            Direction.LEFT, Direction.RIGHT -> {
                abs(offsetX).toFloat();
            }
            Direction.TOP, Direction.BOTTOM -> {
                abs(offsetY).toFloat();
            }
        }

        val overScreen: Float = when (direction) {
            Direction.LEFT, Direction.RIGHT -> {
                width / 2.0f
            }
            Direction.TOP, Direction.BOTTOM -> {
                height / 2.0f
            }
        }
        return min(1.0f, ox / overScreen)
    }

    fun canRewind(): Boolean {
        // The offset must exceed the full width or height, not half of it as in the progress
        // values.
        return (status.isSwipeAnimating && topPosition < itemCount
                && (width < abs(offsetX) || height < abs(offsetY))) // rewind only swiped
    }
}
