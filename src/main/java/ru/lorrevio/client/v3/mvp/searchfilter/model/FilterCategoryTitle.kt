/*
 * Pairs a filter category with an optional name that defaults to null.
 */
package ru.lorrevio.client.v3.mvp.searchfilter.model

import ru.lorrevio.client.v3.ui.common.compose.component.filterlist.FilterCategory

data class FilterCategoryTitle(val category: FilterCategory, val name: String? = null)
