/*
 * Mutable holder for a callback that takes a BlockScope; the block can be reassigned later.
 */
package unnamed

class BlockWrapper(
    var block: (BlockScope) -> Unit,
)
