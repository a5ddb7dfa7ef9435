/*
 * Composition local whose default comes lazily from a holder; the base default lambda raises a
 * runtime error if it is ever invoked.
 */
package unnamed

internal class DefaultValueProvider<T>(
    defaultComputation: CompositionScope.() -> T
) : State<T>({ ComposeRuntime.runtimeError("Unexpected call to default provider") }) {
    private val defaultProvider = DefaultValueHolder(defaultComputation)
    override fun provide(value: T) =
        ProvidedValue<T>(this, value, value == null, null, null, null, true)

    override fun defaultValueHolder(): DefaultValueHolder<T>? {
        return defaultProvider
    }
}
