/*
 * Body reporting a click on an outside contact: a nullable service alias and whether the contact
 * was incoming.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import ru.lorrevio.client.core_module.entities.sharing.SharedContact
import ru.lorrevio.client.v2.network.api.data.sharing.OutsideContactAlias
import ru.lorrevio.client.v2.network.api.data.sharing.toAlias

import com.google.gson.annotations.SerializedName

class NotifyOutsideContactClickedRequest(
    @SerializedName("serviceAlias")
    val alias: OutsideContactAlias?,
    @SerializedName("incoming")
    val incoming: Boolean
) : RetrofitRequestApi6() {
    companion object {
        /**
         * create turns a SharedContact.Type into an alias with toAlias before building; JvmStatic
         * lets Java call it on the class.
         */
        @JvmStatic
        fun create(type: SharedContact.Type, incoming: Boolean): NotifyOutsideContactClickedRequest {
            return NotifyOutsideContactClickedRequest(type.toAlias(), incoming)
        }
    }
}
