/*
 * Returns the fixed colorAnimation spec whatever transition segment it is given.
 */
package unnamed

import androidx.compose.animation.core.Transition
import androidx.compose.material3.internal.InputPhase
import androidx.compose.runtime.Composable

class TransitionColorProvider(
    val colorAnimation: FiniteSpec<Color>,
) {
    @Composable
    fun invoke(
        transitionScope: Transition.Segment<InputPhase>,
    ): FiniteSpec<Color> = colorAnimation
}
