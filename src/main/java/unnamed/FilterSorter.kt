/*
 * Orders filter list items for display by a fixed category ranking. Secondary categories then move
 * to the end, with selected ones last. primaryCategories followed by secondaryCategories form
 * orderedCategories, categoryIndex turns an item's category into its rank, and sortFilters sorts
 * by that rank before splitting the list.
 */
package unnamed

import ru.lorrevio.client.v3.ui.common.compose.component.filterlist.FilterCategory
import ru.lorrevio.client.v3.ui.common.compose.component.filterlist.FilterListItem

class FilterSorter {

    private companion object {

        /**
         * Rank for categories outside orderedCategories. Such items are not secondary, so they
         * sort to the end of the first group, ahead of every secondary item.
         */
        const val PRIORITY_UNKNOWN = Int.MAX_VALUE

        val primaryCategories = listOf(
            FilterCategory.LOCATION,
            FilterCategory.LOOK_FOR,
            FilterCategory.AGE,
            FilterCategory.DATING_GOALS,
            FilterCategory.PERIOD,
            FilterCategory.INTERESTS,
        )

        val secondaryCategories = listOf(
            FilterCategory.EDUCATION,
            FilterCategory.MATERIAL_STATUS,
            FilterCategory.HOME_STATUS,
            FilterCategory.CHILDREN,
            FilterCategory.SMOKING_ATTITUDE,
            FilterCategory.ALCOHOL_ATTITUDE,
            FilterCategory.ORIENTATION,
            FilterCategory.KNOWN_LANGUAGES,

            FilterCategory.APPEARANCE,
            FilterCategory.CONSTITUTION,

            FilterCategory.HEIGHT,
            FilterCategory.WEIGHT,
            FilterCategory.ZODIAC,

            FilterCategory.ONLY_WITH_PHOTO
        )
    }

    val orderedCategories: List<FilterCategory> = primaryCategories + secondaryCategories

    private fun categoryIndex(item: FilterListItem): Int {
        return orderedCategories.indexOf(item.category).takeIf { it >= 0 } ?: PRIORITY_UNKNOWN
    }

    /**
     * Because sortedBy and partition both keep relative order, each group stays in rank order. For
     * example, an unselected EDUCATION and a selected HEIGHT follow all non-secondary items, with
     * HEIGHT placed last.
     */
    fun sortFilters(filters: List<FilterListItem>): List<FilterListItem> {

        // Non-secondary filters first, then unselected secondary ones, then selected secondary ones
        return filters
            .sortedBy { categoryIndex(it) }
            .partition { it.category !in secondaryCategories }
            .let { (head, tail) ->
                head +
                        tail.partition { it.isSelected }
                            .let { (selected, others) -> others + selected }
            }
    }
}
