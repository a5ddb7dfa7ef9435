/*
 * Combines a property accessor and a descriptor wrapper in one type.
 */
package unnamed

internal interface TypedMapper<D : Any, E, V> : PropertyAccessor<D, E, V>, PropertyDescriptorWrapper {
}
