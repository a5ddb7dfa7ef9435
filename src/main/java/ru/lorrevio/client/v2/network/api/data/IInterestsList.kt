/*
 * Contract exposing a list of matched interests from the API.
 */
package ru.lorrevio.client.v2.network.api.data

import ru.lorrevio.client.model.api.IMatchedInterest

interface IInterestsList {
    val interests: List<IMatchedInterest>
}
