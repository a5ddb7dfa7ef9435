/*
 * Mutable Long state holder that also offers a longValue property.
 */
package unnamed

interface LongValueSource : MutableStateHolder<Long> {
    open val longValue: Long
}
