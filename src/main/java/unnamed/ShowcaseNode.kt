/*
 * Describes a tree node with an id, a name, a nullable list of children and its gift products.
 */
package unnamed

interface ShowcaseNode {

    val id: Int

    val name: String

    val children: List<ShowcaseNode>?

    val gifts: List<GiftProduct>
}
