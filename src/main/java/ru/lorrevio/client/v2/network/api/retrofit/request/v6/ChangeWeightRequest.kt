/*
 * Carries one profile field change: a nullable weight, given as a ValueUnitModel, under the JSON
 * key "weight".
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName

data class ChangeWeightRequest(
    @SerializedName("weight") val weight: ValueUnitModel?
) : RetrofitRequestApi6(), ChangeProfileFieldRequest
