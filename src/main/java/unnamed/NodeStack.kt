/*
 * Batches LayoutNodes and drains them in one pass ordered by a comparator on R(), recursing into
 * the children of each visited node. Only nodes with a positive T() are queued, and each is
 * followed by a V1(true) call. process copies the queue into a cached array, empties the queue and
 * then walks the copy.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode

/**
 * Collects [LayoutNode]s. [process] sorts them by depth and handles them from the shallowest
 * one on, each together with its children.
 */
internal class NodeStack {
    private val stack = kza<LayoutNode>(arrayOfNulls<LayoutNode>(16), 0)
    /**
     * Cached copy buffer; it is null before the first process call and while a pass is running.
     */
    private var nodes: Array<LayoutNode?>? = null

    fun push(node: LayoutNode) {
        if (node.T() > 0) {
            stack.b(node)
            node.V1(true)
        }
    }

    fun reset(rootNode: LayoutNode) {
        if (rootNode.T() > 0) {
            stack.h()
            stack.b(rootNode)
            rootNode.V1(true)
        }
    }

    fun remove(node: LayoutNode) {
        stack.p(node)
    }

    fun isNotEmpty(): Boolean = stack.l() != 0

    fun process() {
        stack.x(DepthComparator)
        val stackSize = stack.l()
        var array = nodes.let {
            if (it == null || it.size < stackSize) {
                val size = Math.max(16, stack.l())
                arrayOfNulls<LayoutNode>(size)
            } else {
                it
            }
        }
        // Detached so that a re-entrant process call allocates its own buffer rather than
        // overwriting this one.
        nodes = null
        for (i in 0 until stackSize) {
            array[i] = stack.b[i]
        }
        // Emptied before the walk, so nodes pushed during the walk wait for the next call.
        stack.h()

        // The array is sorted deepest first, so walking it backwards starts at the shallowest node.
        for (i in stackSize - 1 downTo 0) {
            val node = array[i]!!
            if (node.t0()) {
                processNode(node)
            }
            array[i] = null
        }
        nodes = array
    }

    private fun processNode(layoutNode: LayoutNode) {
        if (layoutNode.T() > 0) {
            layoutNode.z()
            layoutNode.V1(false)
            val children = layoutNode.I0()
            val content = children.b
            for (i in 0 until children.l()) {
                processNode(content[i] as LayoutNode)
            }
        }
    }

    companion object {
        private object DepthComparator : Comparator<LayoutNode> {
            override fun compare(o1: LayoutNode, o2: LayoutNode): Int {
                // A higher R() sorts first, so a node with R() 3 comes before one with R() 1.
                val comparison: Int = o2.R().compareTo(o1.R())
                return if (comparison != 0) {
                    comparison
                } else {
                    o1.hashCode().compareTo(o2.hashCode())
                }
            }
        }
    }
}
