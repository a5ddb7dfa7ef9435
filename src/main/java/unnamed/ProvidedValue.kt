package unnamed

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State

/**
 * An instance of this class specifies a value for a [CompositionLocal].
 */
class ProvidedValue<T> internal constructor(
    private val compositionLocal: CompositionLocal<T>,
    private val value: T,
    private val explicitNull: Boolean,
    private val mutationPolicy: SnapshotMutationPolicy<T>?,
    private val state: State<T>?,
    private val compute: (CompositionLocalAccessorScope.() -> T)?,
    private val isDynamic: Boolean
) {
    /**
     * Starts true. Only markNotOverridable changes it, and nothing sets it back.
     */
    private var overridable = true

    /**
     * Determines if the provider can be overridden by a later providing of the same
     * compositionLocal.
     */
    val isOverridable get() = overridable

    /**
     * Return the [CompositionLocal] the value is being provided for.
     */
    fun getCompositionLocal(): CompositionLocal<T> = compositionLocal

    /**
     * Returns the function that computes the provided value.
     */
    fun getCompute(): (CompositionLocalAccessorScope.() -> T)? = compute

    /**
     * Returns the value of provider.
     */
    fun getValue(): T =
        when {
            // Checked first so a deliberately provided null is returned rather than reaching the
            // error branch.
            explicitNull -> null as T
            // When a state is present it wins over value and is read at call time.
            state != null -> state.value
            value != null -> value
            else -> error("Unexpected form of a provided value")
        }

    /**
     * Returns the mutation policy of the provider
     */
    fun getMutationPolicy(): SnapshotMutationPolicy<T>? = mutationPolicy

    /**
     * Returns the state provided or `null` if the value is a constant.
     */
    fun getState(): State<T>? = state

    /**
     * Returns the unwrapped raw value of the provided value.
     */
    fun getRawValue(): T? = value

    /**
     * Marks this provider as not overridable.
     */
    fun markNotOverridable(): ProvidedValue<T> {
        // This change is one-way. Returning this lets the call be chained where the provider is
        // created.
        overridable = false
        return this
    }

    /**
     * Returns `true` if this is a non-dynamic provider that does provide a value.
     */
    fun isValueProvided(): Boolean =
        !isDynamic && (explicitNull || getRawValue() != null)

    /**
     * Dynamic providers never count as providing a value in isValueProvided.
     */
    fun isDynamicValue(): Boolean = isDynamic
}
