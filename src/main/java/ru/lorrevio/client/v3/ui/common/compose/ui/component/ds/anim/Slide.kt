/*
 * Four horizontal slide transitions, each running a 1500 ms tween and built anew on every call.
 * The offset lambdas receive the content's full width. A positive offset places content off the
 * right edge and a negative one off the left. So slideIn and slideOut together move content
 * leftward, while slideInPop and slideOutPop mirror them and move it rightward.
 */
package ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.anim

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally

object Slide {

    fun slideIn(): EnterTransition = slideInHorizontally(
        animationSpec = tween(durationMillis = 1500),
        initialOffsetX = { fullWidth -> fullWidth }
    )

    fun slideInPop(): EnterTransition = slideInHorizontally(
        animationSpec = tween(durationMillis = 1500),
        initialOffsetX = { fullWidth -> -fullWidth }
    )

    fun slideOut(): ExitTransition = slideOutHorizontally(
        animationSpec = tween(durationMillis = 1500),
        targetOffsetX = { fullWidth -> -fullWidth }
    )

    fun slideOutPop(): ExitTransition = slideOutHorizontally(
        animationSpec = tween(durationMillis = 1500),
        targetOffsetX = { fullWidth -> fullWidth }
    )
}
