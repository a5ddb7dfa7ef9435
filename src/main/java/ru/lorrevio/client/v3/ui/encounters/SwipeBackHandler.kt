/*
 * Undoes a swipe on the card stack for a SwipeBack effect, animating over 300 ms.
 */
package ru.lorrevio.client.v3.ui.encounters

import ru.lorrevio.client.v3.mvp.encounters.EncounterEffect
import ru.lorrevio.client.v3.ui.common.compose.lazycardstack.LazyCardStackState
import ru.lorrevio.client.v3.ui.common.compose.lazycardstack.swiper.SwipeDirection
import androidx.compose.animation.core.tween

class SwipeBackHandler(
    private val lazyCardState: LazyCardStackState,
    private val effect: EncounterEffect
) {

    suspend operator fun invoke() {
        // Only a SwipeBack effect may be passed here, because any other type makes this cast
        // throw.
        val isLiked = (effect as EncounterEffect.SwipeBack).isWasLike
        // Liked cards go back Right, others Left.
        val swipeDirection = if (isLiked) SwipeDirection.Right else SwipeDirection.Left

        lazyCardState.swipeBack(
            direction = swipeDirection,
            animSpec = tween(300)
        )
    }
}
