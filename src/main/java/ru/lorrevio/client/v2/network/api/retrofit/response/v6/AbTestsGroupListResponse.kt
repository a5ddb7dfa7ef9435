package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import ru.lorrevio.client.v2.network.api.data.IAbTestsGroupList

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * JSON key "groups" fills testGroup, which can be null, so callers must handle null.
 */
data class AbTestsGroupListResponse(
        @JsonFieldName("groups")
        override val testGroup: List<AbTestsGroup>
) : RetrofitResponseApi6(), IAbTestsGroupList
