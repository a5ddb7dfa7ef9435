/*
 * Request body holding only the phone number, sent under the key phone.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName

data class ProfileRemoveByPhoneRequest(
    @SerializedName("phone")
    val phone: String
) : RetrofitRequestApi6()
