/*
 * Builds the body that sends an outside contact to a recipient user. Callers pass the domain
 * SharedContact type and action to create, which converts them with toAlias and toApiValue into
 * the API types that Gson serializes.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import ru.lorrevio.client.core_module.entities.sharing.SharedContact
import ru.lorrevio.client.v2.network.api.data.sharing.OutsideContactAlias
import ru.lorrevio.client.v2.network.api.data.sharing.SharingAction
import ru.lorrevio.client.v2.network.api.data.sharing.toAlias
import ru.lorrevio.client.v2.network.api.data.sharing.toApiValue
import com.google.gson.annotations.SerializedName

class SendOutsideContactRequest(
    @SerializedName("contactUserId") val recipientId: Long,
    @SerializedName("serviceAlias") val alias: OutsideContactAlias?,
    @SerializedName("action") val action: SharingAction
) : RetrofitRequestApi6() {
    companion object {
        @JvmStatic
        fun create(
            recipientUserId: Long,
            type: SharedContact.Type,
            action: SharedContact.Action
        ): SendOutsideContactRequest {
            // recipientUserId is stored in recipientId, which goes out in the JSON as
            // contactUserId, so the Kotlin and wire names differ.
            return SendOutsideContactRequest(
                recipientId = recipientUserId,
                alias = type.toAlias(),
                action = action.toApiValue()
            )
        }
    }
}
