/*
 * Request body for account removal that wraps the DeleteReason, so it is sent nested as a
 * removalReason object with a value field rather than as a top-level field.
 */
package ru.lorrevio.client.feature.deleteprofile.data.remote.dto

import ru.lorrevio.client.v3.mvp.settings.model.DeleteReason
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.RetrofitRequestApi6

import unnamed.JsonFieldName

class RequestRemoveAccountRequestDto(
    reason: DeleteReason
) : RetrofitRequestApi6() {

    @JsonFieldName("removalReason")
    val removalReason = RemovalReason(reason)

    class RemovalReason(
        @JsonFieldName("value")
        val value: DeleteReason
    )
}
