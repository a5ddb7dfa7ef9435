/*
 * When invoked, this passes the stored view-state holder and Lottie composition holder to
 * EncountersFragment.getLikeAnimationLaneComposition$delegate.
 */
package ru.lorrevio.client.v3.ui.encounters

import ru.lorrevio.client.v3.mvp.encounters.EncounterViewState
import unnamed.LottieCompositionHolder
import androidx.compose.runtime.State

/**
 * Анимация лайка.
 */
internal class LikeAnimationBlock {
    private val viewStateDelegate: State<EncounterViewState>
    private val likeAnimationCompositionDelegate: LottieCompositionHolder

    /**
     * Both holders are stored as given and read only inside invoke.
     */
    constructor(viewStateDelegate: State<EncounterViewState>, likeAnimationCompositionDelegate: LottieCompositionHolder) {
        this.viewStateDelegate = viewStateDelegate
        this.likeAnimationCompositionDelegate = likeAnimationCompositionDelegate
    }

    suspend operator fun invoke() {
        // Nothing from this call is kept; invoke returns Unit once the accessor returns.
        EncountersFragment.`getLikeAnimationLaneComposition$delegate`(viewStateDelegate, likeAnimationCompositionDelegate)
    }
}
