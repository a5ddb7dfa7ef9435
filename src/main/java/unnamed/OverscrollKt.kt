/*
 * rememberOverscrollEffect reads the nullable factory from LocalOverscrollEffect and returns null
 * when none is set. Otherwise it keeps one effect per factory across recompositions.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

val LocalOverscrollEffect: ProvidableLocal<OverscrollFactory?> = createDerivedState(::createOverscrollEffect)

fun createOverscrollEffect(scope: TextMeasurerProvider) : OverscrollFactory {
    return resolveTextMeasurer(scope)
}

@Composable
fun rememberOverscrollEffect(): OverscrollEffect? {
    val factory = LocalOverscrollEffect.current ?: return null
    return remember(factory) { factory.createEffect() }
}
