/*
 * A section holding VIP view products and a chosen index, whose hasGift answers false for every
 * id.
 */
package unnamed

class ShowcaseSection(
    override val id: Int,
    override val name: String,
    val chosenIndex: Int,
    val vipProducts: List<ShowcaseViewProduct>
) : Gift {
    override fun hasGift(id: Int): Boolean = false
}
