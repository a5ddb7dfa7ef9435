/*
 * Starts the like Lottie animation for the given view state through
 * EncountersFragment.runLottieAnimation. SwipeRightHandler launches it in its own coroutine, so it
 * plays alongside the arc animation.
 */
package ru.lorrevio.client.v3.ui.encounters

import ru.lorrevio.client.v3.mvp.encounters.EncounterViewState
import unnamed.CoroutineScopeHolder
import unnamed.LottieCompositionHolder
import unnamed.MutableStateHolder

class LikeAnimationLauncher(
    private val viewState: MutableStateHolder<EncounterViewState>,
    private val likeAnimationComposition: LottieCompositionHolder
) {

    suspend operator fun invoke(scope: CoroutineScopeHolder) {
        EncountersFragment.runLottieAnimation(viewState, likeAnimationComposition)
    }
}
