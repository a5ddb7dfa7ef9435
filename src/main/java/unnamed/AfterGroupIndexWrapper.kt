/*
 * Holds a wrapped group that can be swapped, together with a mutable integer index.
 */
package unnamed

internal open class AfterGroupIndexWrapper(
    override var wrapped: WrappedGroup,
    var afterGroupIndex: Int
) : GroupWrapper
