/*
 * Extends the filter contract with a list of interests.
 */
package ru.lorrevio.client.v3.mvp.searchfilter.model

import ru.lorrevio.client.model.api.IInterest

interface IInterestsFilter : IFilter {
    val interests: List<IInterest>
}
