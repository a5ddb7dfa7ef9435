package unnamed

/**
 * A gifts category of the showcase: its gifts, and the pedestal categories shown as titled groups
 * ahead of them (null when it has none).
 */
class CategoryItemImpl(
    override val id: Int,
    override val name: String,
    val gifts: List<Gift>,
    val pedestalCategories: List<CategoryItemImpl>? = null,
) : CategoryItem
