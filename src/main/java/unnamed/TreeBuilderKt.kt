/*
 * Extension that hands a set of compositions and the callbacks to CompositionTreeBuilder and
 * returns its collected results; each call uses a fresh NodeCache unless one is passed in.
 */
package unnamed

fun <T, R> Set<Composition4>.build(
    prepareResult: (TreeNode2) -> Unit,
    createNode: QuadFunction<ListItemModel, NodeContext, List<T>, List<R>, T>,
    createResult: (TreeNode2, T, List<TreeNode2>) -> R,
    cache: NodeCache = NodeCache()
): List<R> {
    return CompositionTreeBuilder(
        compositions = this,
        prepareResult = prepareResult,
        createNode = createNode,
        createResult = createResult,
        cache = cache
    ).collectResults()
}
