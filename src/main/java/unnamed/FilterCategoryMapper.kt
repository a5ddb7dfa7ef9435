/*
 * Maps filter-list categories to the cascade fields of the same name; categories without such a
 * field map to null.
 */
package unnamed

import ru.lorrevio.client.v3.ui.cascade.CascadeField
import ru.lorrevio.client.v3.ui.common.compose.component.filterlist.FilterCategory

/**
 * Thirteen categories are mapped one by one; because an else branch returns null for every other
 * category, the compiler will not flag a new category that lacks a mapping, and callers must
 * handle null.
 */
fun FilterCategory.toCascadeField(): CascadeField? {
    return when (this) {
        FilterCategory.DATING_GOALS -> CascadeField.DATING_GOALS
        FilterCategory.KNOWN_LANGUAGES -> CascadeField.KNOWN_LANGUAGES
        FilterCategory.HEIGHT -> CascadeField.HEIGHT
        FilterCategory.WEIGHT -> CascadeField.WEIGHT
        FilterCategory.ORIENTATION -> CascadeField.ORIENTATION
        FilterCategory.CHILDREN -> CascadeField.CHILDREN
        FilterCategory.EDUCATION -> CascadeField.EDUCATION
        FilterCategory.APPEARANCE -> CascadeField.APPEARANCE
        FilterCategory.CONSTITUTION -> CascadeField.CONSTITUTION
        FilterCategory.ALCOHOL_ATTITUDE -> CascadeField.ALCOHOL_ATTITUDE
        FilterCategory.SMOKING_ATTITUDE -> CascadeField.SMOKING_ATTITUDE
        FilterCategory.HOME_STATUS -> CascadeField.HOME_STATUS
        FilterCategory.MATERIAL_STATUS -> CascadeField.MATERIAL_STATUS
        else -> null
    }
}
