/*
 * Wraps one fixed TransitionSpec<Color> as a three-argument function that a Transition calls per
 * input phase. invoke delegates to createContent, which opens a replace group on the composer,
 * emits trace events only while tracing runs, and returns the captured spec unchanged.
 */
package unnamed

import androidx.compose.animation.core.Transition
import androidx.compose.material3.internal.InputPhase

class TextFieldTransitionLambda(val content: TransitionSpec<Color>) :
    (Transition.b<InputPhase>, Composer, Int) -> TransitionSpec<Color> {

    // Composable transition lambda: always hands back the captured spec, wrapped in its own group.
    fun createContent(transition: Transition.b<InputPhase>, composer: Composer, changed: Int): TransitionSpec<Color> {
        // startReplaceGroup and endReplaceGroup must pair on every path, and there is no early
        // return between them.
        composer.startReplaceGroup(1190923886)
        if (isTraceInProgress()) {
            traceEventStart(1190923886, changed, -1,
                "androidx.compose.material3.internal.TextFieldTransitionScope.<anonymous> (TextFieldImpl.kt:450)")
        }
        val result = content
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceGroup()
        return result
    }

    override fun invoke(transition: Transition.b<InputPhase>, composer: Composer, changed: Int): TransitionSpec<Color> =
        createContent(transition, composer, changed)
}
