/*
 * Builds the body that updates an outside contact for one service. create converts a domain
 * SharedContact.Type into the API alias with toAlias and sends the raw userData string under the
 * contact key.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import ru.lorrevio.client.core_module.entities.sharing.SharedContact
import ru.lorrevio.client.v2.network.api.data.sharing.OutsideContactAlias
import ru.lorrevio.client.v2.network.api.data.sharing.toAlias
import com.google.gson.annotations.SerializedName

class UpdateOutsideContactRequest(
    @SerializedName("serviceAlias") val alias: OutsideContactAlias?,
    @SerializedName("contact") val contact: String
) : RetrofitRequestApi6() {
    companion object {
        @JvmStatic
        fun create(
            type: SharedContact.Type,
            userData: String
        ): UpdateOutsideContactRequest {
            return UpdateOutsideContactRequest(
                alias = type.toAlias(),
                contact = userData
            )
        }
    }
}
