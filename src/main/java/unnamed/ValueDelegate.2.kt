package unnamed

/**
 * @param T Тип владельца свойства
 * @param V Тип значения свойства
 */
interface ValueDelegate<in T, V> : PropertyDelegate<T, V>{

    /**
     * Adds setValue to PropertyDelegate, which makes the property read-write. T is contravariant,
     * so a delegate written for a supertype owner also serves subtype owners.
     */
    override operator fun getValue(thisRef: T, property: PropertyDescriptorWrapper<*>): V

    operator fun setValue(thisRef: T, property: PropertyDescriptorWrapper<*>, value: V)
}
