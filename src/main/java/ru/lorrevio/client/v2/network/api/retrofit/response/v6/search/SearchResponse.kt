package ru.lorrevio.client.v2.network.api.retrofit.response.v6.search

import ru.lorrevio.client.model.SearchNavigation
import ru.lorrevio.client.model.api.IFaceCoordinates
import ru.lorrevio.client.model.api.ISearchProfile
import ru.lorrevio.client.model.api.v6.FaceCoordinates
import ru.lorrevio.client.model.api.v6.SearchProfile
import ru.lorrevio.client.v2.network.api.data.ISearch
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.RetrofitResponseApi6

import com.google.gson.annotations.SerializedName as JsonKey

data class SearchResponse(
        @JsonKey(value = "request") private val request: Request,
        @JsonKey(value = "items") private val profiles: List<SearchProfile>?,
        @JsonKey(value = "paging") private val paging: Paging?,
        @JsonKey(value = "faceCoordinates") private val faceCoordinates: List<FaceCoordinates>?,
        @JsonKey(value = "cursor")
        private val cursor: Map<String, String>?
) : RetrofitResponseApi6(), ISearch {

    /**
     * Missing face coordinates become an empty list, so callers never get null.
     */
    override fun getFaceCoordinates(): List<IFaceCoordinates> = faceCoordinates ?: emptyList()

    /**
     * Missing items become an empty list, so callers never get null.
     */
    override fun getProfiles(): List<ISearchProfile> = profiles ?: emptyList()

    /**
     * Without paging the limit is 0. A missing cursor becomes an empty map.
     */
    override fun getSearchNavigation(): SearchNavigation =
        SearchNavigation(paging?.limit ?: 0, cursor ?: emptyMap())

    /**
     * Non-null request, so this reads whoAreNear without a null check.
     */
    override fun isLocationDependedResponse(): Boolean = request.whoAreNear
}
