/*
 * Holds the test groups from the JSON key "groups", exposed as testGroup to satisfy
 * IAbTestsGroupList.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import ru.lorrevio.client.v2.network.api.data.IAbTestsGroupList

import com.google.gson.annotations.SerializedName

data class AbTestsGroupListResponse(
        @SerializedName("groups")
        override val testGroup: List<AbTestsGroup>
) : RetrofitResponseApi6(), IAbTestsGroupList
