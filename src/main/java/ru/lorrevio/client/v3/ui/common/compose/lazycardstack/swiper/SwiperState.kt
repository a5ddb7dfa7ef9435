/*
 * Holds a swipeable card's size, offset and rotation, and moves it through one Draggable2DState
 * whose delta callback updates both offset and rotation. User drags feed raw deltas that the
 * callback maps to a square-root horizontal offset. Snaps and animations set the dragging flag
 * first, so their deltas are applied unchanged. performFling checks the released offset against
 * thresholds based on width and height, then animates the card back to the center or out past an
 * edge, snapping there if that exit animation is cancelled.
 */
package ru.lorrevio.client.v3.ui.common.compose.lazycardstack.swiper

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animate
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.Draggable2DState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sqrt

class SwiperState(
    val animationSpec: AnimationSpec<Offset>,
    val horizontalThreshold: (Float) -> Float,
    val verticalThreshold: (Float) -> Float,
) {

    /**
     * Stays 0 until setSize is called, so thresholds and exit offsets computed before then use a
     * zero-sized container.
     */
    internal val heightState: MutableIntState = mutableIntStateOf(0)

    internal val widthState: MutableIntState = mutableIntStateOf(0)

    internal val offsetState: MutableState<Offset> = mutableStateOf(Offset.Zero)

    /**
     * Accumulates raw user drag deltas. After any programmatic move it is reset to the shown
     * offset, so the next drag starts from where the card actually is, for example zero after
     * animateToCenter.
     */
    internal var totalDrag = Offset.Zero

    internal val rotationState: MutableFloatState = mutableFloatStateOf(0f)

    internal val draggingState: MutableState<Boolean> = mutableStateOf(false)

    internal val enabledState: MutableState<Boolean> = mutableStateOf(true)

    /**
     * Empty by default, so performFling sends every card back to the center until
     * setAllowedDirections is called.
     */
    internal val allowedDirections: MutableState<Set<SwipeDirection>> = mutableStateOf(emptySet())

    private val settleOffset: MutableState<Offset> = mutableStateOf(Offset.Zero)

    /**
     * The [Draggable2DState] through which every offset change of this state is applied.
     */
    val mutatorMutex: Draggable2DState = Draggable2DState { delta ->
        totalDrag += delta
        if (isDragging) { // Programmatic snap or animation: apply the delta as is
            setOffset(offset + delta)
            totalDrag = offset
        } else { // User drag: dampen the horizontal movement
            // Example: a raw horizontal drag of 100 gives 15 * 10 = 150, and 900 gives 15 * 30 =
            // 450. The sign of the raw drag is kept, and y follows the raw drag directly.
            setOffset(Offset(x = 15f * sqrt(abs(totalDrag.x)) * if (totalDrag.x < 0) -1 else 1, y = totalDrag.y))
        }
        // Recomputed on every delta from the resulting offset, whichever branch produced it.
        setRotation(rotationFor(width, offset))
    }

    fun setSize(height: Int, width: Int) {
        setHeight(height)
        setWidth(width)
    }

    fun setOffset(offset: Offset) {
        this.offsetState.value = offset
    }

    fun setRotation(rotation: Float) {
        this.rotationState.floatValue = rotation
    }

    fun setSettleOffset(offset: Offset) {
        settleOffset.value = offset
    }

    /**
     * Setting the flag before entering the drag scope makes the callback take the unmodified
     * branch, so one dragBy of the difference lands exactly on targetOffset. The finally block
     * clears the flag even if this call is cancelled.
     */
    suspend fun snapTo(targetOffset: Offset) {
        setDragging(true)
        try {
            mutatorMutex.drag {
                dragBy(targetOffset - offset)
            }
        } finally {
            setDragging(false)
        }
    }

    suspend fun snapToDirection(direction: SwipeDirection) {
        // PreventUserInput stops a user drag from cancelling this snap, which serves as the
        // fallback when an exit animation is interrupted.
        internalSnapTo(offsetFor(direction), priority = MutatePriority.PreventUserInput)
    }

    suspend fun animateTo(
        direction: SwipeDirection,
        animationSpec: AnimationSpec<Offset> = this@SwiperState.animationSpec,
    ) {
        try {
            animateToDirection(direction, animationSpec)
        } catch (e: CancellationException) {
            snapToDirection(direction)
        }
    }

    suspend fun animateToCenter(
        animationSpec: AnimationSpec<Offset> = this@SwiperState.animationSpec,
    ) {
        try {
            internalAnimateTo(targetOffset = Offset.Zero, animationSpec = animationSpec)
        } catch (e: CancellationException) {
            internalSnapTo(targetOffset = Offset.Zero)
        }
    }

    private suspend fun animateToDirection(
        direction: SwipeDirection,
        animationSpec: AnimationSpec<Offset> = this@SwiperState.animationSpec,
    ) {
        internalAnimateTo(targetOffset = offsetFor(direction), animationSpec = animationSpec)
    }

    private fun setHeight(value: Int) {
        heightState.intValue = value
    }

    private fun setWidth(value: Int) {
        widthState.intValue = value
    }

    private fun rotationFor(containerWidth: Int, offset: Offset): Float {
        // Example: with width 350 and x = 200, the ratio is 200 / 400 = 0.5, which gives a
        // rotation of 10.
        return 20f * min(offset.x / (containerWidth + 50), 1f)
    }

    fun swipeDirectionOf(offset: Offset): SwipeDirection? = with(offset) {
        // The horizontal threshold is computed from the container width, the vertical one from its height.
        val ht = abs(horizontalThreshold(width.toFloat()))
        val vt = abs(verticalThreshold(height.toFloat()))
        // Branches are checked in order, so horizontal wins. With ht = 100 and vt = 200, the
        // offset (-150, 300) gives Left, not Down. A value exactly equal to a threshold is not a
        // swipe, because the comparisons are strict.
        when {
            x <= 0 && abs(x) > ht -> SwipeDirection.Left
            x >= 0 && x > ht -> SwipeDirection.Right
            y <= 0 && abs(y) > vt -> SwipeDirection.Up
            y >= 0 && y > vt -> SwipeDirection.Down
            else -> null
        }
    }

    internal val allowedDirs: Set<SwipeDirection>
        inline get() = allowedDirections.value

    /**
     * The [SwiperState]'s container height.
     */
    internal val height: Int
        inline get() = heightState.intValue

    /**
     * The [SwiperState]'s container width.
     */
    internal val width: Int
        inline get() = widthState.intValue

    /**
     * The [SwiperState]'s offset.
     */
    internal val offset: Offset
        inline get() = offsetState.value

    /**
     * The [SwiperState]'s rotation.
     */
    internal val rotation: Float
        inline get() = rotationState.floatValue

    /**
     * @return the offset that moves the card past the container edge plus its threshold in the specified [direction].
     */
    internal fun offsetFor(direction: SwipeDirection) = when (direction) {
        // Only the swiped axis changes and the other keeps the current offset. Example: width 400
        // with a threshold of 100 gives Right = (500, offset.y), just past the edge.
        SwipeDirection.Left -> Offset(
            -width - horizontalThreshold(width.toFloat()),
            offset.y
        )

        SwipeDirection.Right -> Offset(
            width + horizontalThreshold(width.toFloat()),
            offset.y
        )

        SwipeDirection.Up -> Offset(
            offset.x,
            -height - verticalThreshold(height.toFloat())
        )

        SwipeDirection.Down -> Offset(
            offset.x,
            height + verticalThreshold(height.toFloat())
        )
    }

    private suspend fun internalSnapTo(
        targetOffset: Offset,
        priority: MutatePriority = MutatePriority.Default,
    ) {
        setDragging(true)
        try {
            mutatorMutex.drag(priority) {
                dragBy(targetOffset - offset)
            }
        } finally {
            setDragging(false)
        }
    }

    private suspend fun internalAnimateTo(
        targetOffset: Offset,
        animationSpec: AnimationSpec<Offset>,
    ) {
        // The whole animation runs inside one drag scope, so it holds the mutex throughout.
        // Another drag of equal or higher priority cancels it, and that cancellation surfaces as a
        // CancellationException.
        mutatorMutex.drag {
            var prevValue = offset
            // Set only after the mutex is held, so every animated delta takes the unmodified
            // branch of the callback.
            setDragging(true)
            try {
                animate(
                    typeConverter = Offset.VectorConverter,
                    initialValue = offset,
                    targetValue = targetOffset,
                    animationSpec = animationSpec,
                ) { target, _ ->
                    dragBy(target - prevValue)
                    // Each frame sends only the change since the previous frame, so the deltas add
                    // up to targetOffset minus the start offset. For example, frames at 0, 40 and
                    // 100 send 40 and then 60.
                    prevValue = target
                }
            } finally {
                setDragging(false)
            }
        }
    }

    internal val isDragging: Boolean
        inline get() = draggingState.value

    internal val isEnabled: Boolean
        inline get() = enabledState.value

    internal suspend fun performFling(): SwipeDirection? {
        // A direction counts only if it is allowed and the state is enabled.
        val direction = swipeDirectionOf(offset)?.takeIf {
            direction -> direction in allowedDirs && isEnabled
        }

        if (direction == null) {
            // This return animation has no snap fallback, so a cancellation propagates to the
            // caller.
            internalAnimateTo(
                targetOffset = Offset.Zero,
                animationSpec = animationSpec,
            )
            return null
        }

        try {
            // The direction is returned even when the animation was interrupted and replaced by a
            // snap.
            animateToDirection(direction)
        } catch (e: CancellationException) {
            snapToDirection(direction)
        }

        return direction
    }


    fun setDragging(value: Boolean) {
        draggingState.value = value
    }

    fun setAllowedDirections(value: Set<SwipeDirection>) {
        this.allowedDirections.value = value
    }
}
