/*
 * Gson body pairing the phone with an ignoreCrossAuth flag; Gson serializes both private fields.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName

class ResetByPhoneRequest(
    @SerializedName("phone") private val phone: String,
    @SerializedName("ignoreCrossAuth") private val ignoreCrossAuth: Boolean
) : RetrofitRequestApi6()
