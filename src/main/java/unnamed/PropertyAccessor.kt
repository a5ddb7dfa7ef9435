/*
 * Resolves a value V from two receivers, D and E; its getter shares all three type parameters.
 */
package unnamed

interface PropertyAccessor<D, E, V> : PropertyDescriptorWrapper<V>, ItemStateBinder<D, E, V> {
    fun resolve(receiver1: D, receiver2: E): V
    override val getter: PropertyAccessor.Getter<D, E, V>
    interface Getter<D, E, V> : PropertyDescriptorWrapper.Accessor<V>, ItemStateBinder<D, E, V>
}
