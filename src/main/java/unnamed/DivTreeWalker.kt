/*
 * Lazily walks a Div tree depth-first and yields each node as a DivItemBuilderResult, a branch
 * before its children. Each iterator keeps a stack of frames. A branch frame yields its own item
 * once onEnter allows it, then yields its children and calls onLeave when they run out. Leaf
 * children are yielded straight from their parent's frame.
 */
package unnamed

import com.yandex.div2.Div

internal class DivTreeWalker private constructor(
    private val root: Div,
    private val resolver: ExpressionResolver,
    private val onEnter: ((Div) -> Boolean)?,
    private val onLeave: ((Div) -> Unit)?,
    private val maxDepth: Int = Int.MAX_VALUE,
) : Sequence<DivItemBuilderResult> {

    constructor(root: Div, resolver: ExpressionResolver) : this(root, resolver, null, null)

    /**
     * Returns a new walker that keeps the other settings; withOnLeave does the same for the leave
     * callback.
     */
    fun withOnEnter(predicate: (Div) -> Boolean): DivTreeWalker {
        return DivTreeWalker(
            root = root,
            resolver = resolver,
            onEnter = predicate,
            onLeave = onLeave,
            maxDepth = maxDepth
        )
    }

    fun withOnLeave(function: (Div) -> Unit): DivTreeWalker {
        return DivTreeWalker(
            root = root,
            resolver = resolver,
            onEnter = onEnter,
            onLeave = function,
            maxDepth = maxDepth
        )
    }

    /**
     * Every call starts a fresh traversal, so callbacks run again and children are fetched again.
     */
    override fun iterator(): Iterator<DivItemBuilderResult> = TreeIterator(root, resolver)

    private inner class TreeIterator(
        private val root: Div,
        private val resolver: ExpressionResolver,
    ) : AbstractIterator<DivItemBuilderResult>() {
        // Depth-first: non-leaf children are descended into while the stack is below maxDepth.
        fun nextItem(): DivItemBuilderResult? {
            // Example: root A with leaf B and branch C holding leaf D yields A, B, C, D;
            // onLeave(C) then onLeave(A) run in the call that ends the walk.
            val frame = stack.lastOrNull() ?: return null
            val next = frame.next()
            if (next == null) {
                stack.removeLast()
                return nextItem()
            }
            // The identity check stops a branch's own item from being framed twice. The public
            // constructor leaves maxDepth at Int.MAX_VALUE. Once the stack reaches maxDepth,
            // non-leaf children are returned as plain items, unexpanded and without callbacks.
            if (
                next !== frame.item &&
                !next.divValue.isLeaf() &&
                stack.size < maxDepth
            ) {
                stack.addLast(frame(next))
                return nextItem()
            }
            return next
        }

        // Declared before init, which pushes the root frame onto it during construction.
        private val stack = ArrayDeque<Frame>()

        init {
            stack.addLast(
                frame(root.toItemBuilderResult(resolver))
            )
        }

        override fun computeNext() {
            val item = nextItem()
            if (item != null) {
                setNext(item)
            } else {
                done()
            }
        }

        private fun frame(item: DivItemBuilderResult): Frame {
            // Only branches get callbacks; anything else is yielded once by a LeafNode.
            return if (item.divValue.isBranch) {
                CallbackNode(item, onEnter, onLeave)
            } else {
                LeafNode(item)
            }
        }
    }

    private interface Frame {
        val item: DivItemBuilderResult

        fun next(): DivItemBuilderResult?
    }

    private class LeafNode(override val item: DivItemBuilderResult) : Frame {

        private var visited = false

        override fun next(): DivItemBuilderResult? {
            return if (visited) {
                null
            } else {
                visited = true
                item
            }
        }
    }

    private class CallbackNode(
        override val item: DivItemBuilderResult,
        private val onEnter: ((Div) -> Boolean)?,
        private val onLeave: ((Div) -> Unit)?
    ) : Frame {

        private var entered = false

        private var children: List<DivItemBuilderResult>? = null

        private var childIndex = 0

        override fun next(): DivItemBuilderResult? {
            if (!entered) {
                // A false from onEnter drops the branch with its whole subtree and skips onLeave;
                // the frame is then popped.
                if (onEnter?.invoke(item.divValue) == false) {
                    return null
                }
                entered = true
                return item
            } else {
                // Children are fetched lazily, once per frame, with the item's own resolver.
                val c = children ?: item.divValue.getChildren(item.expressionResolverValue).also {
                    children = it
                }
                if (childIndex < c.size) {
                    return c[childIndex++]
                } else {
                    onLeave?.invoke(item.divValue)
                    return null
                }
            }
        }
    }
}
