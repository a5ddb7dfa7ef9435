/*
 * Decides, once a card drag or fling settles, whether the top card of a CardStackLayoutManager is
 * swiped away or returned to place, and starts that animation with its own smooth scroller. A
 * fling first passes through findTargetSnapPosition, which stores the absolute fling velocities in
 * the two fields. When scrolling goes idle, findSnapView returns the top card only if it is still
 * offset from rest, and calculateDistanceToFinalSnap then uses that offset and the stored velocity
 * to choose a swipe or a cancel. It always returns a zero distance, so the base SnapHelper never
 * scrolls the view itself.
 */
package ru.lorrevio.client.v3.ui.widget.cardstackview.internal

import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import ru.lorrevio.client.v3.ui.widget.cardstackview.CardStackLayoutManager
import ru.lorrevio.client.v3.ui.widget.cardstackview.Duration

import unnamed.SwipeAnimationSetting

import kotlin.math.abs

/**
 * Responsible for setting card stack animation on scroll idle.
 * Triggers animation of swiping if the swipe is beyond threshold
 * or triggers back animation to the default position.
 */
class CardStackSnapHelper : SnapHelper() {

    /**
     * Absolute fling velocities stored by findTargetSnapPosition and read later by
     * calculateDistanceToFinalSnap; they stay 0 when no fling happened.
     */
    private var velocityX = 0
    private var velocityY = 0

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        if (layoutManager !is CardStackLayoutManager) {
            return intArrayOf(0, 0)
        }

        val manager = layoutManager

        // Without an attached top card there is nothing to snap, so no animation is started.
        if (manager.findViewByPosition(manager.topPosition) == null) {
            return intArrayOf(0, 0)
        }

        val targetViewX = targetView.translationX.toInt()
        val targetViewY = targetView.translationY.toInt()

        // A card at rest needs neither a swipe nor a cancel.
        if (targetViewX == 0 && targetViewY == 0) {
            return intArrayOf(0, 0)
        }

        val setting = manager.setting
        // Offsets as fractions of the card size; for example a translationX of 300 on a card 1000
        // wide gives 0.3, which is what the swipe setting's threshold checks receive.
        val swipingH = abs(targetViewX) / targetView.width.toFloat()
        val swipingV = abs(targetViewY) / targetView.height.toFloat()
        // The larger of the two absolute velocities decides the animation speed.
        val velocity = if (velocityY > velocityX) velocityY else velocityX
        val duration = Duration.fromValue(velocity)

        if (duration === Duration.FAST || setting.canSwipeRight(swipingH) || setting.canSwipeDown(swipingV)) {
            // The top position is advanced before the scroller is built, so the scroller targets
            // the card that becomes the new top.
            manager.state.topPosition++

            val oldSetting = setting.overlayAnimationSetting
            // Keeps the direction and interpolator of the overlay animation but takes the duration
            // chosen from the fling velocity.
            val overlaySetting = SwipeAnimationSetting(
                oldSetting.direction,
                duration.duration,
                oldSetting.interpolator
            )
            manager.setSwipeAnimationSetting(overlaySetting)

            // Clears the stored fling so a later release without a fling is not judged by this old
            // velocity.
            velocityX = 0
            velocityY = 0

            val smoothScroller = CardStackSmoothScroller(CardStackSmoothScroller.ScrollType.MANUAL_SWIPE, manager)
            smoothScroller.targetPosition = manager.topPosition
            manager.startSmoothScroll(smoothScroller)
        } else {
            val smoothScroller = CardStackSmoothScroller(CardStackSmoothScroller.ScrollType.MANUAL_CANCEL, manager)
            smoothScroller.targetPosition = manager.topPosition
            manager.startSmoothScroll(smoothScroller)
        }

        // Zero distance tells SnapHelper not to scroll; movement comes only from the smooth
        // scroller started above.
        return IntArray(2)
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        if (layoutManager is CardStackLayoutManager) {
            val view = layoutManager.findViewByPosition(layoutManager.topPosition)

            // A card without translation counts as already snapped, so null is returned and no
            // snap follows.
            view?.let {
                val translationX = view.translationX.toInt()
                val translationY = view.translationY.toInt()

                if (translationX != 0 || translationY != 0) {
                    return view
                }
            }
        }
        return null
    }

    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        // Absolute values are kept because only speed, not direction, is used when choosing the
        // duration.
        this.velocityX = abs(velocityX)
        this.velocityY = abs(velocityY)
        return if (layoutManager is CardStackLayoutManager) {
            layoutManager.topPosition
        } else RecyclerView.NO_POSITION
    }
}
