/*
 * Animates a switch between states: incoming content fades in over 300 ms while outgoing content
 * fades out over 150 ms, and the container animates its size with clipping. By default states are
 * keyed by simple class name, so a new value of the same class updates in place without a
 * transition.
 */
package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable

@Composable
fun <T : Any> SizeSwitchAnimContent(
  targetState: T,
  contentKey: (T) -> Any = { it.getSimpleClassName() },
  content: @Composable (T) -> Unit
) {
    AnimatedContent(
        targetState = targetState,
        transitionSpec = { sizeSwitchTransition() },
        label = "SizeSwitchTransition",
        contentKey = contentKey,
    ) { state ->
        content(state)
    }
}


private fun <T : Any> T.getSimpleClassName(): Any {
    return javaClass.simpleName
}

private fun AnimatedContentTransitionScope<*>.sizeSwitchTransition(): ContentTransform {
    // clip = true keeps the larger content from drawing outside the bounds while the size
    // animates.
    return (fadeIn(animationSpec = tween(durationMillis = 300)) togetherWith
            fadeOut(animationSpec = tween(durationMillis = 150))).using(
        sizeTransform = SizeTransform(
            clip = true
        )
    )
}
