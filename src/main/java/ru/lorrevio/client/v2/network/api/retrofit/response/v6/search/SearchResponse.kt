/*
 * Adapts a Gson-parsed search response to the ISearch interface, so callers read profiles, face
 * coordinates and navigation without handling the raw JSON fields. Each nullable field is replaced
 * on read by an empty list, an empty map or zero. Only request is read without a null check.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6.search

import ru.lorrevio.client.model.SearchNavigation
import ru.lorrevio.client.model.api.IFaceCoordinates
import ru.lorrevio.client.model.api.ISearchProfile
import ru.lorrevio.client.model.api.v6.FaceCoordinates
import ru.lorrevio.client.model.api.v6.SearchProfile
import ru.lorrevio.client.v2.network.api.data.ISearch
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.RetrofitResponseApi6

import com.google.gson.annotations.SerializedName

data class SearchResponse(
        @SerializedName(value = "request") private val request: Request,
        @SerializedName(value = "items") private val profiles: List<SearchProfile>?,
        @SerializedName(value = "paging") private val paging: Paging?,
        @SerializedName(value = "faceCoordinates") private val faceCoordinates: List<FaceCoordinates>?,
        @SerializedName(value = "cursor")
        private val cursor: Map<String, String>?
) : RetrofitResponseApi6(), ISearch {

    override fun getFaceCoordinates(): List<IFaceCoordinates> = faceCoordinates ?: emptyList()

    override fun getProfiles(): List<ISearchProfile> = profiles ?: emptyList()

    /**
     * A missing paging block gives a limit of 0, and a missing cursor gives an empty map; total
     * and offset are not passed on.
     */
    override fun getSearchNavigation(): SearchNavigation =
        SearchNavigation(paging?.limit ?: 0, cursor ?: emptyMap())

    /**
     * Reports the request's whoAreNear flag as whether the response depends on location.
     */
    override fun isLocationDependedResponse(): Boolean = request.whoAreNear
}
