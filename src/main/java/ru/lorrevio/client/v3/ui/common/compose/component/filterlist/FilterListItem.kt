package ru.lorrevio.client.v3.ui.common.compose.component.filterlist

import android.os.Bundle
import ru.lorrevio.client.v3.domain.model.Variant
import ru.lorrevio.client.v3.ui.filterssearch.domain.RequiredAction
import ru.lorrevio.client.v3.ui.geo.LocationQuery
import ru.lorrevio.client.v3.ui.tags.compose.TagItem
import unnamed.BundleArgs

/**
 * One row of a filter screen (search filters, encounters filters), as [FilterList] draws it: a
 * single choice opened in a list ([SelectItem]), a single choice shown as chips ([ChipsItem]), a
 * range slider ([RangeItem]), a multiple choice ([MultiSelectItem]), the location ([LocationItem])
 * and the interest tags ([TagsListItem]).
 *
 * [isVip] marks a filter that needs VIP; [requiredAction] is what the server asks for before the
 * filter may be changed (null when nothing is required).
 */
sealed class FilterListItem {

    abstract val category: FilterCategory
    abstract val title: String
    abstract val isVip: Boolean
    abstract val requiredAction: RequiredAction?

    /** Whether the filter holds a value the user has chosen (the sorter moves chosen ones last). */
    abstract val isSelected: Boolean

    /** The lock icon shows on VIP filters for a user without VIP. */
    fun showVipLock(hasVip: Boolean): Boolean = isVip && !hasVip

    /** Value of the single chosen variant; empty when none is chosen (an unknown value to the enums' safeValueOf). */
    fun variantValue(): String = when (this) {
        is SelectItem -> selectedVariant?.value
        is ChipsItem -> selectedVariant?.value
        else -> null
    } ?: ""

    fun singleValue(): String = variantValue()

    /** Values of the chosen variants of a multiple choice; empty for other rows. */
    fun multipleValues(): List<String> = when (this) {
        is MultiSelectItem -> selectedVariants.map { it.value }
        else -> emptyList()
    }

    /** Ids of the chosen tags; empty for other rows. */
    fun tagIds(): List<String> = when (this) {
        is TagsListItem -> tags.map { it.id.toString() }
        else -> emptyList()
    }

    data class SelectItem(
        override val category: FilterCategory,
        override val title: String,
        val selectedVariant: Variant?,
        val variants: List<Variant>,
        override val isVip: Boolean = false,
        override val requiredAction: RequiredAction? = null,
    ) : FilterListItem() {
        override val isSelected: Boolean get() = selectedVariant != null
    }

    data class ChipsItem(
        override val category: FilterCategory,
        override val title: String,
        val selectedVariant: Variant?,
        val variants: List<Variant>,
        override val isVip: Boolean = false,
        override val requiredAction: RequiredAction? = null,
    ) : FilterListItem() {
        override val isSelected: Boolean get() = selectedVariant != null
    }

    /** [from]..[to] is the chosen range, [min]..[max] the slider's bounds. */
    data class RangeItem(
        override val category: FilterCategory,
        override val title: String,
        val from: Int,
        val to: Int,
        val min: Int,
        val max: Int,
        val unit: String? = null,
        override val isVip: Boolean = false,
        override val requiredAction: RequiredAction? = null,
    ) : FilterListItem() {
        override val isSelected: Boolean get() = from != min || to != max
    }

    /** [selectedVariants] are the chosen ones among [variants]. */
    data class MultiSelectItem(
        override val category: FilterCategory,
        override val title: String,
        val selectedVariants: List<Variant>,
        val variants: List<Variant>,
        override val isVip: Boolean = false,
        override val requiredAction: RequiredAction? = null,
    ) : FilterListItem() {
        override val isSelected: Boolean get() = selectedVariants.isNotEmpty()
    }

    data class LocationItem(
        val location: LocationQuery,
        override val title: String = "",
        override val isVip: Boolean = false,
        override val requiredAction: RequiredAction? = null,
    ) : FilterListItem() {
        override val category: FilterCategory get() = FilterCategory.LOCATION
        override val isSelected: Boolean get() = true
    }

    data class TagsListItem(
        override val title: String,
        val tags: List<TagItem>,
        override val isVip: Boolean = false,
        override val requiredAction: RequiredAction? = null,
    ) : FilterListItem() {
        override val category: FilterCategory get() = FilterCategory.INTERESTS
        override val isSelected: Boolean get() = tags.isNotEmpty()
    }

    /** Kind of row, kept in a saved bundle so [fromBundle] rebuilds the same subclass. */
    enum class Type {
        SELECT,
        CHIPS,
        RANGE,
        MULTI_SELECT,
        LOCATION,
        TAGS
    }

    companion object {

        /** The list as one bundle (one nested bundle per row), for saved state. */
        fun toBundle(list: List<FilterListItem>): Bundle = with(BundleArgs) {
            Bundle().also { it.bndlFilterListBundles = ArrayList(list.map(::itemToBundle)) }
        }

        /** The list [toBundle] wrote, or null when the bundle holds none or a row is incomplete. */
        fun fromBundle(bundle: Bundle): List<FilterListItem>? = with(BundleArgs) {
            val bundles = bundle.bndlFilterListBundles ?: return null
            bundles.map { itemFromBundle(it) ?: return null }
        }

        private fun itemToBundle(item: FilterListItem): Bundle = with(BundleArgs) {
            Bundle().also { b ->
                b.bndlFilterCategory = item.category
                b.bndlFilterName = item.title
                b.bndlFilterIsVip = item.isVip
                b.bndlFilterAction = item.requiredAction
                when (item) {
                    is SelectItem -> {
                        b.bndlFilterItemType = Type.SELECT
                        b.bndlFilterChoosenVariant = item.selectedVariant
                        b.bndlFilterVariants = ArrayList(item.variants)
                    }
                    is ChipsItem -> {
                        b.bndlFilterItemType = Type.CHIPS
                        b.bndlFilterChoosenVariant = item.selectedVariant
                        b.bndlFilterVariants = ArrayList(item.variants)
                    }
                    is RangeItem -> {
                        b.bndlFilterItemType = Type.RANGE
                        b.bndlValueFrom = item.from
                        b.bndlValueTo = item.to
                        b.bndlMin = item.min
                        b.bndlMax = item.max
                        b.bndlDescription = item.unit
                    }
                    is MultiSelectItem -> {
                        b.bndlFilterItemType = Type.MULTI_SELECT
                        b.bndlFilterChoosenVariants = ArrayList(item.selectedVariants)
                        b.bndlFilterVariants = ArrayList(item.variants)
                    }
                    is LocationItem -> {
                        b.bndlFilterItemType = Type.LOCATION
                        b.bndlLocationItem = LocationQuery.toBundle(item.location)
                    }
                    is TagsListItem -> {
                        b.bndlFilterItemType = Type.TAGS
                        b.bndlTags = ArrayList(item.tags)
                    }
                }
            }
        }

        private fun itemFromBundle(b: Bundle): FilterListItem? = with(BundleArgs) {
            val category = b.bndlFilterCategory ?: return null
            val title = b.bndlFilterName ?: return null
            val isVip = b.bndlFilterIsVip ?: false
            val action = b.bndlFilterAction
            when (b.bndlFilterItemType ?: return null) {
                Type.SELECT -> SelectItem(
                    category, title, b.bndlFilterChoosenVariant, b.bndlFilterVariants.orEmpty(), isVip, action
                )
                Type.CHIPS -> ChipsItem(
                    category, title, b.bndlFilterChoosenVariant, b.bndlFilterVariants.orEmpty(), isVip, action
                )
                Type.RANGE -> RangeItem(
                    category, title,
                    from = b.bndlValueFrom ?: return null,
                    to = b.bndlValueTo ?: return null,
                    min = b.bndlMin ?: return null,
                    max = b.bndlMax ?: return null,
                    unit = b.bndlDescription,
                    isVip = isVip,
                    requiredAction = action
                )
                Type.MULTI_SELECT -> MultiSelectItem(
                    category, title, b.bndlFilterChoosenVariants.orEmpty(), b.bndlFilterVariants.orEmpty(), isVip, action
                )
                Type.LOCATION -> LocationItem(
                    LocationQuery.fromBundle(b.bndlLocationItem ?: return null) ?: return null, title, isVip, action
                )
                Type.TAGS -> TagsListItem(title, b.bndlTags.orEmpty(), isVip, action)
            }
        }
    }
}

/**
 * Variants of a multiple choice whose chosen state differs between the item and [selectedValues]
 * (newly chosen or no longer chosen).
 */
fun FilterListItem.MultiSelectItem.changedVariants(selectedValues: Set<String>): List<Variant> {
    val chosenBefore = selectedVariants.map { it.value }.toSet()
    return variants.filter { (it.value in chosenBefore) != (it.value in selectedValues) }
}
