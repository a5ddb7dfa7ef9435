/*
 * Holds one nullable name, exposed as field, so a missing key gives null.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import com.google.gson.annotations.SerializedName

data class CascadeNextFieldResponse(
        @SerializedName("name")
        val field: String?
) : RetrofitResponseApi6()
