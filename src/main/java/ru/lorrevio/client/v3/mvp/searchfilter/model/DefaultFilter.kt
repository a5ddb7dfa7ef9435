/*
 * A plain filter that holds one optional string value.
 */
package ru.lorrevio.client.v3.mvp.searchfilter.model

import ru.lorrevio.client.v3.ui.common.compose.component.filterlist.FilterCategory

data class DefaultFilter(
    override val category: FilterCategory,
    override val name: String,
    override val value: String?
) : IFilter {
    /**
     * Null, empty or whitespace-only values count as unfilled, so a value of "  " gives false.
     */
    override fun isFilled(): Boolean = !value.isNullOrBlank()
}
