/*
 * Appends a FadeModifier with optional fade-in, placement and fade-out animation specs to a
 * Modifier chain.
 */
package unnamed

import androidx.compose.ui.Modifier

internal object FadeModifierFactory: FadeModifierProvider {

    override fun Modifier.applyFadeSpecs(
        fadeInSpec: FiniteAnimationSpec<Float>?,
        placementSpec: FiniteAnimationSpec<IntOffset>?,
        fadeOutSpec: FiniteAnimationSpec<Float>?,
    ): Modifier {
        // With all three specs null there is nothing to animate, so the receiver comes back
        // unchanged and no element is added.
        if (fadeInSpec == null && placementSpec == null && fadeOutSpec == null) return this
        return this.then(
            FadeModifier(
                fadeIn = fadeInSpec,
                placement = placementSpec,
                fadeOut = fadeOutSpec,
            )
        )
    }
}
