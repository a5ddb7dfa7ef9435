/*
 * Holds the state of a lazily laid-out card stack: the current index, the item count, the keys of
 * the previous, current and next cards, and a SwiperState that moves the top card. snapTo,
 * animateToNext, animateToBack and getCurrentVisibleItemIndex all run under one Mutex, so only one
 * of them proceeds at a time. Every one of them except a forced snap waits for the first layout
 * before it reads the index. The layout reports back through updateFromLookup, setItemCount,
 * setConstraints and the remeasurement modifier. After a move, the state passes neighbouring
 * indices to the prefetch state and forces a remeasure.
 */
package ru.lorrevio.client.v3.ui.common.compose.lazycardstack

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Remeasurement
import androidx.compose.ui.layout.RemeasurementModifier
import androidx.compose.ui.unit.Constraints

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import ru.lorrevio.client.v3.ui.common.compose.lazycardstack.swiper.SwipeDirection
import ru.lorrevio.client.v3.ui.common.compose.lazycardstack.swiper.SwiperState

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import unnamed.LazyCardStackPrefetchState
import unnamed.LazyLookup

class LazyCardStackState(
    firstVisibleItemIndex: Int = 0,
    private val animationSpec: AnimationSpec<Offset> = defaultSpec,
    horizontalThreshold: (maxRotation: Float) -> Float = defaultRotationScaler,
    verticalThreshold: (maxOffset: Float) -> Float = defaultOffsetScaler,
) {

    /**
     * Keys of the left, center and right cards as last reported by the layout. Moves shift them so
     * the key of the new current card stays known, and null means unknown.
     */
    private var previousKey: Any? = null
    private var currentKey: Any? = null
    private var nextKey: Any? = null
    val swiperState = SwiperState(
        animationSpec = animationSpec,
        horizontalThreshold = horizontalThreshold,
        verticalThreshold = verticalThreshold
    )
    private var itemCountValue by mutableIntStateOf(0)

    private var currentIndexValue by mutableIntStateOf(firstVisibleItemIndex)

    /**
     * Lets an index read wait for any move already in progress instead of seeing a half-finished
     * one.
     */
    private val mutex = Mutex()

    private var remeasurementState by mutableStateOf<Remeasurement?>(null)

    internal val awaitFirstLayoutModifier = AwaitFirstLayoutModifier()

    /**
     * The last constraints given by the layout, passed along with every prefetch request.
     */
    private var constraints: Constraints = Constraints()


    suspend fun getCurrentVisibleItemIndex(): Int {
        return mutex.withLock {
            awaitFirstLayoutModifier.waitForFirstLayout()
            currentIndexValue
        }
    }

    val itemCount: Int
        get() = itemCountValue

    val swiperOffset: Offset
        get() = swiperState.offset


    val remeasurement: Remeasurement?
        get() = remeasurementState

    val swiperProgress: Float
        get() = swiperState.rotation

    val currentIndex: Int
        get() = currentIndexValue

    val isSwiping: Boolean
        get() = swiperState.isDragging

    /**
     * Clears the index, count and keys and snaps the swiper home without taking the mutex.
     */
    internal suspend fun reset() {
        currentIndexValue = 0
        nextKey = null
        previousKey = null
        currentKey = null
        itemCountValue = 0
        swiperState.snapTo(Offset.Zero)
    }

    internal fun setItemCount(count: Int) {
        itemCountValue = count
    }

    internal fun setConstraints(value: Constraints) {
        constraints = value
    }

    internal fun setRemeasurement(remeasurement: Remeasurement?) {
        this.remeasurementState = remeasurement
    }

    internal fun setCurrentIndex(index: Int) {
        this.currentIndexValue = index
    }

    /**
     * An unforced snap does nothing when there are no items; otherwise it waits for layout and
     * clamps the index, so 7 with 5 items becomes 4. A forced snap skips both steps and uses the
     * index exactly as given.
     */
    internal suspend fun snapTo(index: Int, force: Boolean = false): Unit = mutex.withLock {
        if (!force) {
            if (itemCountValue == 0) {
                return@withLock
            }

            awaitFirstLayoutModifier.waitForFirstLayout()
        }

        val destination = if (force) index else index.coerceIn(0, itemCountValue - 1)

        // A one-step move shifts the keys so the incoming card's key is kept; any longer jump
        // drops all three keys until the next lookup.
        if (destination != currentIndexValue) {
            if (destination == currentIndexValue + 1) {
                previousKey = currentKey
                currentKey = nextKey
                nextKey = null
            } else if (destination == currentIndexValue - 1) {
                nextKey = currentKey
                currentKey = previousKey
                previousKey = null
            } else {
                previousKey = null
                currentKey = null
                nextKey = null
            }
        }

        setCurrentIndex(destination)
        swiperState.snapTo(Offset.Zero)

        // Passes the card two ahead and the card one behind to the prefetch state, then remeasures
        // so the layout shows the new current card.
        prefetchState.handleCurrentItem(index = currentIndexValue + 2, constraints = constraints)
        prefetchState.handleCurrentItem(index = currentIndexValue - 1, constraints = constraints)
        remeasurementState?.forceRemeasure()
    }

    private val prefetchState = LazyCardStackPrefetchState()

    /**
     * The target is current+1 clamped to the last index. On the last card, for example index 4 of
     * 5, diff 5 clamps to 4, so move is null and the index stays at 4.
     */
    internal suspend fun animateToNext(direction: SwipeDirection, animation: AnimationSpec<Offset>): Unit = mutex.withLock {
        if (itemCountValue == 0) {
            return@withLock
        }

        awaitFirstLayoutModifier.waitForFirstLayout()

        val startIndex = currentIndexValue
        val maxValue = itemCountValue - 1
        val diff = currentIndexValue + 1
        val finalIndex = diff.coerceIn(0, maxValue)

        // The key travels with the move only when a real next card exists.
        val move = if (finalIndex != diff) null else nextKey

        swiperState.animateTo(direction, animation)

        // The keys may have been updated while animating: find where the moved item ended up
        val resultIndex = if (move != null && (currentIndexValue != startIndex || move != nextKey)) {
            // If the lookup changed the index or nextKey during the animation, this finds the
            // moved card's new slot. For example, with finalIndex 3 and move now equal to
            // currentKey, the result is 2.
            when (move) {
                previousKey -> finalIndex - 2
                currentKey -> finalIndex - 1
                else -> finalIndex
            }
        } else {
            finalIndex
        }

        // The count can drop to zero while animating; coerceIn(0, -1) below would then throw.
        if (itemCountValue == 0) {
            return@withLock
        }

        // Only the moved card's key is kept, and its neighbours stay unknown until the next
        // lookup.
        currentIndexValue = resultIndex.coerceIn(0, itemCountValue - 1)
        previousKey = null
        nextKey = null
        currentKey = move


        swiperState.snapTo(Offset.Zero)

        prefetchState.handleCurrentItem(index = currentIndexValue + 2, constraints = constraints)
        prefetchState.handleCurrentItem(index = currentIndexValue - 1, constraints = constraints)
        remeasurementState?.forceRemeasure()
    }

    /**
     * At index 0, finalIndex equals the current index, so the call returns without animating.
     * Otherwise the index and keys change first, then the swiper starts at
     * offsetFor(fromDirection) and animates to center, so the returning card slides back in.
     */
    internal suspend fun animateToBack(fromDirection: SwipeDirection, animation: AnimationSpec<Offset>): Unit = mutex.withLock {
        if (itemCountValue == 0) {
            return@withLock
        }

        awaitFirstLayoutModifier.waitForFirstLayout()

        val maxValue = itemCountValue - 1
        val diff = currentIndexValue - 1
        val finalIndex = diff.coerceIn(0, maxValue)

        if (currentIndexValue == finalIndex) {
            return@withLock
        }

        currentIndexValue = finalIndex
        nextKey = currentKey
        currentKey = previousKey
        previousKey = null

        val startOffset = swiperState.offsetFor(fromDirection)

        swiperState.snapTo(startOffset)
        swiperState.animateToCenter(animation)
        remeasurementState?.forceRemeasure()
        prefetchState.handleCurrentItem(index = currentIndexValue - 1, constraints = constraints)
    }

    /**
     * Copies the layout's item count and three keys, or returns early when all four already match.
     */
    internal fun updateFromLookup(result: LazyLookup) {
        if (result.totalItemsCount == itemCountValue && result.leftPreviousItemKey == previousKey &&
            result.centerItem?.key == currentKey && result.rightNextItemKey == nextKey
        ) {
            return
        }

        itemCountValue = result.totalItemsCount
        previousKey = result.leftPreviousItemKey
        currentKey = result.centerItem?.key
        nextKey = result.rightNextItemKey
    }

    /**
     * Compose supplies the Remeasurement once this modifier is attached. Storing it lets the later
     * forceRemeasure calls reach the layout.
     */
    val remeasurementModifier: RemeasurementModifier = object : RemeasurementModifier {
        override fun onRemeasurementAvailable(remeasurement: Remeasurement) {
            setRemeasurement(remeasurement)
        }
    }


    /**
     * When the provider has more items than the stored count, the index is kept. Otherwise the
     * current key is looked up, and a changed index is written back. For example, if the current
     * key sat at 5 and an earlier item was removed, the key is found at 4, and 4 is returned and
     * stored.
     */
    internal fun resolveIndex(itemProvider: LazyLayoutItemProvider, index: Int): Int {
        if (itemCountValue < itemProvider.itemCount) {
            return index
        }


        val result = findKeyIndex(itemProvider, currentKey, index)

        if (index != result) {
            currentIndexValue = result
        }
        return result
    }

    /**
     * Keeps the index when the key is null, is the "fake_last_item" marker, or is already at that
     * index. Otherwise it uses the provider's index for the key, falling back to the given index
     * when getIndex returns -1.
     */
    internal fun findKeyIndex(
        itemProvider: LazyLayoutItemProvider,
        key: Any?,
        index: Int
    ): Int {
        if (key == null || key == "fake_last_item" || (index < itemProvider.itemCount && key == itemProvider.getKey(
                index
            ))
        ) {
            return index
        }
        return itemProvider.getIndex(key).takeIf { it != -1 } ?: index
    }

    companion object {
        /**
         * Saves only the current index. The restored state takes the spec and thresholds passed
         * here and starts with zero count and no keys until the layout reports them.
         */
        fun saver(
            animationSpec: AnimationSpec<Offset>,
            horizontalThreshold: (maxRotation: Float) -> Float,
            verticalThreshold: (maxOffset: Float) -> Float,
        ): Saver<LazyCardStackState, Int> = Saver(
            save = { it.currentIndex },
            restore = {
                LazyCardStackState(
                    firstVisibleItemIndex = it,
                    animationSpec = animationSpec,
                    horizontalThreshold = horizontalThreshold,
                    verticalThreshold = verticalThreshold
                )
            }
        )
    }

}
