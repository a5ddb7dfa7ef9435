/*
 * A node holding data, a style model and a nullable parent link.
 */
package unnamed

interface TreeNode2 {
    val data: Composition4
    val style: ListItemModel
    val parent: TreeNode2?
}
