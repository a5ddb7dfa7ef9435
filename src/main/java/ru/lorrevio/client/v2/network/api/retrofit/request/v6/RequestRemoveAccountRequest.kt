/*
 * Account removal request body that takes a bare DeleteReason and wraps it into a nested
 * removalReason object holding value.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import ru.lorrevio.client.v3.mvp.settings.model.DeleteReason
import com.google.gson.annotations.SerializedName

@SuppressWarnings("unused")
class RequestRemoveAccountRequest constructor(
    reason: DeleteReason
) : RetrofitRequestApi6() {

    /**
     * This wrapper is built once at construction. The constructor parameter is not a property, so
     * only this wrapper is serialized.
     */
    @SerializedName("removalReason")
    val removalReason: RemovalReason = RemovalReason(reason)

    /**
     * Has the same JSON shape as RemovalReasonValue.
     */
    class RemovalReason constructor(
        @SerializedName("value")
        val value: DeleteReason
    )
}
