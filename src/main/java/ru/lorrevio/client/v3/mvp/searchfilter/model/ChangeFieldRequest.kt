/*
 * An immutable request that bundles one filter category with its search filter values and a list
 * of simple variants, compared by all three.
 */
package ru.lorrevio.client.v3.mvp.searchfilter.model

import ru.lorrevio.client.core_module.entities.SearchFilterValues
import ru.lorrevio.client.core_module.entities.SimpleVariant
import ru.lorrevio.client.v3.ui.common.compose.component.filterlist.FilterCategory

data class ChangeFieldRequest(
    val field: FilterCategory,
    val values: SearchFilterValues,
    val variants: List<SimpleVariant>
)
