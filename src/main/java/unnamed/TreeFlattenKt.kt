/*
 * Merges the semantics configs of a node's descendants into a copy of its own config, walking the
 * subtree depth-first with an explicit stack.
 */
package unnamed

fun SemanticsNode4Temp.flatten(): SemanticsConfig? {
    val rootConfig = this.info

    if (rootConfig == null || !rootConfig.isMergeable() || rootConfig.isTerminal()) return rootConfig

    // Children are merged into a copy, the node's own config stays untouched
    val mergedConfig = rootConfig.copy()

    val stack = MutableVector<SemanticsNode4Temp>(this.children2.size).apply { addAll(this@flatten.children2) }

    while (stack.isNotEmpty()) {
        val node = stack.removeAt(stack.size - 1)
        val nodeConfig = node.info

        // A child that has no config or is mergeable is skipped together with its whole subtree. A
        // terminal child is merged, but its children are not visited.
        if (nodeConfig != null && !nodeConfig.isMergeable()) {
            mergedConfig.addChild(nodeConfig)
            if (!nodeConfig.isTerminal()) stack.addAll(node.children2)
        }
    }

    return mergedConfig
}
