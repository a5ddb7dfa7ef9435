package unnamed

/**
 * The recorded data of one composition, as the tree builders read it: its groups
 * ([ListItemModel]s), each of which is itself composition data holding its child groups.
 */
interface Composition4 {

    val children: Iterable<ListItemModel>
}
