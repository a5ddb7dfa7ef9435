/*
 * Combines PropertyDescriptorWrapper with Function0, overriding getter with the narrower Getter
 * type.
 */
package unnamed

/**
 * Property reference type.
 */
interface PropertyRef<V> : PropertyDescriptorWrapper<V>, Function0<V> {
    fun get(): V

    interface Getter<V> : PropertyDescriptorWrapper.Accessor<V>, Function0<V>

    override val getter: Getter<V>

    override val delegate: Any?
}
