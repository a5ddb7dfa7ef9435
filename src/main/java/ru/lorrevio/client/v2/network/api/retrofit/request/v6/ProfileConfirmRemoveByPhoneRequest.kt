/*
 * Request body that confirms account removal by phone, sending the phone number, the code and a
 * removal reason.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName

/**
 * deleteReason is sent under removalReason as a nested object that holds value.
 */
data class ProfileConfirmRemoveByPhoneRequest(
    @SerializedName("phone")
    val phone: String,

    @SerializedName("code")
    val code: String,

    @SerializedName("removalReason")
    val deleteReason: RemovalReasonValue
) : RetrofitRequestApi6()
