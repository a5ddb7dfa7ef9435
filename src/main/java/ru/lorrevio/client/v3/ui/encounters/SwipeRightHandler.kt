/*
 * Handles a SwipeRight effect by swiping the top card right over 300 ms and then sending a Share
 * side effect to the view model. When the effect asks for the post-like animation, the like and
 * arc animations play first, and Share is sent 700 ms after the arc animation call returns.
 */
package ru.lorrevio.client.v3.ui.encounters

import kotlinx.coroutines.delay
import ru.lorrevio.client.v3.mvp.encounters.EncounterEffect
import ru.lorrevio.client.v3.mvp.encounters.EncounterViewState
import ru.lorrevio.client.v3.mvp.encounters.EncountersSideEffect
import ru.lorrevio.client.v3.ui.common.compose.lazycardstack.LazyCardStackState
import ru.lorrevio.client.v3.ui.common.compose.lazycardstack.swiper.SwipeDirection
import androidx.compose.animation.core.tween
import unnamed.CoroutineScopeHolder
import androidx.compose.ui.unit.Density
import unnamed.LottieCompositionHolder
import unnamed.MutableStateHolder
import kotlinx.coroutines.launch

class SwipeRightHandler(
    private val lazyCardState: LazyCardStackState,
    private val effect: EncounterEffect,
    private val fragment: EncountersFragment,
    private val density: Density,
    private val viewState: MutableStateHolder<EncounterViewState>,
    private val likeAnimationComposition: LottieCompositionHolder
) {

    suspend operator fun invoke(scope: CoroutineScopeHolder) {
        lazyCardState.swipeTo(
            SwipeDirection.Right,
            animSpec = tween(300)
        )

        // The cast requires a SwipeRight effect. Without the post-like flag, Share is sent right
        // after the swipe and no animation plays.
        if (!(effect as EncounterEffect.SwipeRight).isShowPostLikeAnimation) {
            EncountersFragment.getEncountersViewModelOf(fragment).getSuperLikeJobB(EncountersSideEffect.Share)
            return
        }

        // The like animation runs in parallel with the arc animation below
        launch(scope) {
            LikeAnimationLauncher(viewState, likeAnimationComposition).invoke(scope)
        }

        EncountersFragment.startArcAnimation(
            density = density,
            viewState = viewState,
            forBothUsers = true
        )
        // This pause holds back Share until the animations have had time to show.
        delay(700L)
        EncountersFragment.getEncountersViewModelOf(fragment).getSuperLikeJobB(EncountersSideEffect.Share)
    }
}
