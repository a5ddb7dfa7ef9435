package unnamed

/**
 * The VIP-as-a-present category of the gifts showcase: the VIP products, with activePosition the
 * product of the default tariff (-1 when there is none).
 */
class VipCategoryItem(
    override val id: Int,
    override val name: String,
    val activePosition: Int,
    val products: List<ShowcaseViewProduct>,
) : CategoryItem
