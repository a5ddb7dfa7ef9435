package ru.lorrevio.client.v2.network.api.data

/**
 * The data that IgnoreRelationResponse carries.
 */
interface IIgnoreRelation : IApiData {
    val anketaAIgnoresB: Boolean

    val anketaBIgnoresA: Boolean
}
