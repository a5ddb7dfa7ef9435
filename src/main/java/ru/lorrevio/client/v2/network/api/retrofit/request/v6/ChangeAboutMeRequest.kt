/*
 * Carries the new aboutMe text and is typed both as RetrofitRequestApi6 and
 * ChangeProfileFieldRequest.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName

data class ChangeAboutMeRequest(
        @SerializedName("aboutMe")
        val aboutMe: String
) : RetrofitRequestApi6(), ChangeProfileFieldRequest
