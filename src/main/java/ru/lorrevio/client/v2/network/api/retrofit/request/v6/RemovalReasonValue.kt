/*
 * Wraps a DeleteReason so that it serializes as an object whose value key holds the reason.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import ru.lorrevio.client.v3.mvp.settings.model.DeleteReason
import com.google.gson.annotations.SerializedName

data class RemovalReasonValue constructor(

    @SerializedName("value")
    val value: DeleteReason
)
