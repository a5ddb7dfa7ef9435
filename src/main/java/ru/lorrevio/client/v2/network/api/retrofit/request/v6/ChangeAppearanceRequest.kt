/*
 * Same shape as the other profile-field requests, with a nullable appearance string.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName

data class ChangeAppearanceRequest(
        @SerializedName("appearance")
        val appearance: String?
) : RetrofitRequestApi6(), ChangeProfileFieldRequest
