package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally

/**
 * The transitions of every onboarding step: forward, a step comes in from the end and the old
 * one leaves to the start; back (pop), the other way round.
 */
object OnboardingTransitions {
    fun enterTransition(): EnterTransition = slideInHorizontally { it } + fadeIn()

    fun exitTransition(): ExitTransition = slideOutHorizontally { -it } + fadeOut()

    fun popEnterTransition(): EnterTransition = slideInHorizontally { -it } + fadeIn()

    fun popExitTransition(): ExitTransition = slideOutHorizontally { it } + fadeOut()
}
