/*
 * Wraps a Boolean transition for visibility animation, labelled by q() or "AnimatedVisibility"
 * when null.
 */
package unnamed

import androidx.compose.animation.core.Transition

fun Transition<Boolean>.asVisibilityScope(): AnimatedVisibilityAnimation {
    val label = q() ?: "AnimatedVisibility"
    return AnimatedVisibilityAnimation(this, label)
}
