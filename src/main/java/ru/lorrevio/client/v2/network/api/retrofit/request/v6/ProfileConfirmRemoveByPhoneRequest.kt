package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName as ApiField

/**
 * deleteReason goes out as "removalReason", wrapped in an object with a "value" key.
 */
data class ProfileConfirmRemoveByPhoneRequest(
    @ApiField("phone")
    val phone: String,

    @ApiField("code")
    val code: String,

    @ApiField("removalReason")
    val deleteReason: RemovalReasonValue
) : RetrofitRequestApi6()
