/*
 * Immutable display model for a gift category, holding its gifts plus selection and subcategory
 * flags.
 */
package unnamed

data class GiftCategoryVO(
    val title: String,
    val gifts: List<GiftVO>,
    val hasSelectedGift: Boolean,
    val isSubcategory: Boolean
)
