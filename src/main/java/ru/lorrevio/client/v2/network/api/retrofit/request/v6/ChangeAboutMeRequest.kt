package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * aboutMe is non-null here, while the appearance and alcohol attitude requests allow null.
 */
data class ChangeAboutMeRequest(
        @JsonFieldName("aboutMe")
        val aboutMe: String
) : RetrofitRequestApi6(), ChangeProfileFieldRequest
