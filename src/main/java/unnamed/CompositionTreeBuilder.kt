/*
 * Builds one result per tree node, bottom-up. The constructor maps each composition to a node and
 * links it, through its chain of parents, into childrenByParent and rootNodes. collectResults then
 * computes each root's result, which computes and memoizes children first. Each child's result is
 * grouped by the child's style before the template builder runs for the parent.
 */
package unnamed

class CompositionTreeBuilder<T, R>(
    private val compositions: Set<Composition4>,
    private val prepareResult: (TreeNode2) -> Unit,
    private val createNode: QuadFunction<ListItemModel, NodeContext, List<T>, List<R>, T>,
    private val createResult: (TreeNode2, T, List<TreeNode2>) -> R,
    private val cache: NodeCache
) {

    /**
     * Maps each parent to its children in insertion order; a child appears once per parent because
     * addNode stops on a duplicate.
     */
    private val childrenByParent = linkedMapOf<TreeNode2, MutableList<TreeNode2>>()
    private val resultsByNode = linkedMapOf<TreeNode2, R>()
    private val rootNodes = linkedSetOf<TreeNode2>()

    init {
        compositions.forEach { composition ->
            val node =
                CompositionNodes.nodeOf(composition) ?: return@forEach
            addNode(node)
        }
    }

    fun collectResults(): List<R> {
        return rootNodes.mapNotNull {
            computeResult(it)
        }
    }

    /**
     * Climbs from node to the root, linking each node under its parent, and stops at a node
     * already linked, because its ancestors were linked then. Example: with chain A→B→R, adding A
     * links A under B and B under R, and puts R in rootNodes; adding sibling C links C under B,
     * then stops when B is found in R's list.
     */
    tailrec fun addNode(node: TreeNode2) {
        val parent = node.parent ?: run {
            rootNodes.add(node)

            return
        }

        val children = childrenByParent.getOrPut(
            key = parent,
            defaultValue = ::mutableListOf
        )
        when {
            children.contains(node) -> return
            else -> {
                children.add(node)
                addNode(
                    node = parent
                )

            }
        }
    }

    fun computeResult(node: TreeNode2): R {
        // Memoized, so each node's result is computed once per builder.
        if (resultsByNode.containsKey(node)) {
            return resultsByNode.getValue(node)
        }

        val nodeData = node.data
        val children = childrenByParent[node] ?: ListUtils.emptyList()

        children.forEach { child ->
            computeResult(child)
        }

        val templateResultsMap =
            linkedMapOf<ListItemModel, MutableList<R>>()
        // Groups child results by child style, keeping child order within each style.
        children
            .filter { resultsByNode.containsKey(it) }
            .forEach { child ->
                templateResultsMap.getOrPut(child.style) {
                    mutableListOf()
                }.add(resultsByNode.getValue(child))
            }

        // Runs after all children are done and before this node's template is built.
        prepareResult(node)
        val templateResult: T = TemplateBuilder.buildTemplate(
            data = nodeData,
            createNode = createNode,
            cache = cache,
            results = templateResultsMap
        )
        val result = createResult(
            node,
            templateResult,
            children
        )

        return result
            .also { resultsByNode[node] = it }
    }
}
