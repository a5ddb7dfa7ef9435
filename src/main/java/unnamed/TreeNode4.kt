/*
 * Declares a node's key, depth, count, collapsed flag, label and groups list, all as read-only
 * properties, though the groups list itself is a mutable ArrayList.
 */
package unnamed

interface TreeNode4 {

    val key: Int
    val depth: Int
    val count: Int
    val isCollapsed: Boolean
    val label: String
    val groups: ArrayList<Any>
}
