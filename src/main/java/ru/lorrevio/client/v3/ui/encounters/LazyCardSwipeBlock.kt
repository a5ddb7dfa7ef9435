/*
 * Each time it is invoked, this swipes a card of the given stack to the left and suspends inside
 * the stack's swipe call.
 */
package ru.lorrevio.client.v3.ui.encounters

import ru.lorrevio.client.v3.ui.common.compose.lazycardstack.LazyCardStackState
import ru.lorrevio.client.v3.ui.common.compose.lazycardstack.swiper.SwipeDirection
import androidx.compose.animation.core.tween

/**
 * Смахивает карточку влево.
 */
internal class LazyCardSwipeBlock {
    private val lazyCardState: LazyCardStackState

    constructor(lazyCardState: LazyCardStackState) {
        this.lazyCardState = lazyCardState
    }

    suspend operator fun invoke() {
        // tween takes its duration in milliseconds, so this is a 300 ms animation.
        lazyCardState.swipe(SwipeDirection.Left, tween<Float?>(300))
    }
}
