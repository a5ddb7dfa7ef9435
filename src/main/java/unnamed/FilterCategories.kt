/*
 * Lists the default filter categories in a fixed order: location, look-for, age, height.
 */
package unnamed

import ru.lorrevio.client.v3.ui.common.compose.component.filterlist.FilterCategory

object FilterCategories {

    val defaultCategories: List<FilterCategory> = listOf(
        FilterCategory.LOCATION,
        FilterCategory.LOOK_FOR,
        FilterCategory.AGE,
        FilterCategory.HEIGHT
    )
}
