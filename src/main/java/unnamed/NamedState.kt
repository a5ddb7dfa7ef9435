/*
 * Two singleton states whose toString is the simple name, such as "Primary", and whose hashCode is
 * the hash of that string.
 */
package unnamed

sealed class NamedState {
    object Primary : NamedState()
    object Secondary : NamedState()

    override fun hashCode() = toString().hashCode()

    override fun toString() = this::class.simpleName!!
}
