/*
 * Abstract jab subclass that passes nullableAllowed on to jab and requires a default value and a
 * mapping from data to a list of keys.
 */
package unnamed

abstract class NullableAdapter2<T>(nullableAllowed: Boolean) : jab<T>(nullableAllowed) {
    abstract fun getDefaultValue(): T
    abstract fun toKeys(data: T): List<String>
}
