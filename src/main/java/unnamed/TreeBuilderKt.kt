package unnamed

/**
 * Builds composition trees from this set and returns their results. A fresh NodeCache is used
 * unless one is passed in to share.
 */
fun <T, R> Set<CompositionEntry>.build(
    prepareResult: (ResultContext) -> Unit,
    createNode: (ListItemModel, NodeContext, List<T>, List<R>) -> T,
    createResult: (ResultContext, T, List<ResultContext>) -> R,
    cache: NodeCache = NodeCache()
): List<R> {
    return CompositionTreeBuilder(
        compositions = this,
        customPrepareResult = prepareResult,
        createNode = createNode,
        createResult = createResult,
        cache = cache
    ).collectResults()
}
