package unnamed

/**
 * A tab of the gifts showcase: a category of regular gifts or the VIP presents. The showcase view
 * model holds the list and the selected one; the tab shows [name], statistics send [id].
 */
interface CategoryItem {
    val id: Int
    val name: String
}
