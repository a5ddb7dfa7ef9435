/*
 * Profile field update whose alcoholAttitude value may be null, typed also as
 * ChangeProfileFieldRequest.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName

data class ChangeAlcoholAttitudeRequest(
        @SerializedName("alcoholAttitude")
        val alcoholAttitude: String?
) : RetrofitRequestApi6(), ChangeProfileFieldRequest
