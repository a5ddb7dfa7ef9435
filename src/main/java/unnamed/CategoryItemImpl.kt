package unnamed

/**
 * A gifts category of the showcase: its gifts as drawn, the pedestal categories shown as titled
 * groups ahead of them (null when it has none), and giftList, the same gifts as selectable products.
 * Screens that pick a gift of a category take it as their GiftCategoryModel.
 */
class CategoryItemImpl(
    override val id: Int,
    override val name: String,
    val gifts: List<Gift>,
    val pedestalCategories: List<CategoryItemImpl>? = null,
    val giftList: List<GiftItem> = emptyList(),
) : CategoryItem

typealias GiftCategoryModel = CategoryItemImpl
