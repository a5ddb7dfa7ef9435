package unnamed

import androidx.compose.material3.tokens.MotionSchemeKeyTokens
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * Resolves the spec for a key token from a [MotionSpecs].
 *
 * @param scheme the scheme
 * @param key the key that represents the [FiniteSpec] being looked for
 * @return the corresponding [FiniteSpec]
 */
fun <T> resolveMotionSpec(scheme: MotionSpecs, key: MotionSchemeKeyTokens): FiniteSpec<T> {
    // The when has no else branch, so every token needs its own branch here.
    return when (key) {
        MotionSchemeKeyTokens.DefaultSpatial -> scheme.defaultSpatialSpec()
        MotionSchemeKeyTokens.FastSpatial -> scheme.fastSpatialSpec()
        MotionSchemeKeyTokens.SlowSpatial -> scheme.slowSpatialSpec()
        MotionSchemeKeyTokens.DefaultEffects -> scheme.defaultEffectsSpec()
        MotionSchemeKeyTokens.FastEffects -> scheme.fastEffectsSpec()
        MotionSchemeKeyTokens.SlowEffects -> scheme.slowEffectsSpec<T>()
    }
}

/**
 * Returns the [FiniteSpec] with the provided [key] in the current motion scheme.
 *
 * @param key the key that represents the [FiniteSpec] being looked for
 * @return the corresponding [FiniteSpec]
 */
@Composable
@ReadOnlyComposable
internal fun <T> resolveMotionSpecComposable(key: MotionSchemeKeyTokens): FiniteSpec<T> {
    // Reads the scheme from the current theme. Being read-only, it adds no group to the
    // composition.
    return resolveMotionSpec(MaterialThemeAccess.motionScheme, key)
}
