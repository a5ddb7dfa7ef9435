/*
 * Describes a property as a callable that carries const and lateinit flags and has its own
 * accessor type.
 */
package unnamed

interface PropertyDescriptorWrapper<V> : CallableWrapper<V> {
    public val isConst: Boolean

    public val isLateinit: Boolean

    interface Accessor<V> : FunctionWrapper<V>
}
