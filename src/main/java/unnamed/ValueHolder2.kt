/*
 * Mutable box for one optional value of type T, starting as null.
 */
package unnamed

class ValueHolder<T> {
    var value: T? = null
}
