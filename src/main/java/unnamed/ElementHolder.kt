/*
 * Typed key lookup: get returns the value whose type comes from its ValueHolder key, and DEFAULT
 * is built by emptyElements().
 */
package unnamed

internal interface ElementHolder {
    operator fun <T> get(key: ValueHolder<T>): T

    companion object {
        val DEFAULT: ElementHolder = emptyElements()
    }
}
