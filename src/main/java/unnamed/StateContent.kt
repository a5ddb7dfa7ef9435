package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable

/**
 * Shows [content] for the current [state]; when the state changes, the old content fades out and
 * the new one in while the size follows (AnimatedContent's default transition).
 */
@Composable
fun <S> StateContent(state: S, content: @Composable (S) -> Unit) {
    AnimatedContent(targetState = state, label = "StateContent") { currentState ->
        content(currentState)
    }
}
