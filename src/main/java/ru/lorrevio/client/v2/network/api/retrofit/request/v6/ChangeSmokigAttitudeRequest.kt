/*
 * Carries one profile field change: a nullable smoking attitude string under the JSON key
 * "smokingAttitude".
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName

data class ChangeSmokigAttitudeRequest(
    @SerializedName("smokingAttitude") val smokingAttitude: String?
) : RetrofitRequestApi6(), ChangeProfileFieldRequest
