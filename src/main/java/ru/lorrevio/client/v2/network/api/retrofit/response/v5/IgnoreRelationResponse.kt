/*
 * Holds two flags read from keys "ab" and "ba": whether anketa A ignores B, and whether B ignores
 * A.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v5

import ru.lorrevio.client.v2.network.api.data.IIgnoreRelation
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.RetrofitResponseApi6

import com.google.gson.annotations.SerializedName

data class IgnoreRelationResponse(
        @SerializedName("ab")
        override val anketaAIgnoresB: Boolean,
        @SerializedName("ba")
        override val anketaBIgnoresA: Boolean
) : RetrofitResponseApi6(), IIgnoreRelation
