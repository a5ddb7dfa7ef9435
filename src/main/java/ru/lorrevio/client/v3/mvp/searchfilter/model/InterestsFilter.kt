/*
 * A filter whose category is always INTERESTS.
 */
package ru.lorrevio.client.v3.mvp.searchfilter.model

import ru.lorrevio.client.v3.ui.common.compose.component.filterlist.FilterCategory
import ru.lorrevio.client.model.api.IInterest

data class InterestsFilter(
    override val interests: List<IInterest>,
    override val name: String
) : IInterestsFilter {

    override val category = FilterCategory.INTERESTS
    /**
     * The setter is private and is never called here, so value stays null.
     */
    override var value: String? = null
        private set

    /**
     * Computed once at construction, so an empty interests list means unfilled; because it sits in
     * the body, equality uses only interests and name.
     */
    private val filled: Boolean = interests.isNotEmpty()

    override fun isFilled() = filled
}
