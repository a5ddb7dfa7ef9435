/*
 * The common filter shape: a category, a name, an optional string value and a filled check.
 */
package ru.lorrevio.client.v3.mvp.searchfilter.model

import ru.lorrevio.client.v3.ui.common.compose.component.filterlist.FilterCategory

interface IFilter {
    val category: FilterCategory
    val name: String

    val value: String?

    fun isFilled(): Boolean
}
