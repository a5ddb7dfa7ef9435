/*
 * API data contract exposing a list of concrete AbTestsGroup entries.
 */
package ru.lorrevio.client.v2.network.api.data

import ru.lorrevio.client.v2.network.api.retrofit.response.v6.AbTestsGroup

interface IAbTestsGroupList : IApiData {
    val testGroup: List<AbTestsGroup>
}
