/*
 * Adapts an external contact from the v6 API to SharedContact. It keeps alias and the empty flag
 * private and exposes them through the interface's type and isEmpty.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import ru.lorrevio.client.core_module.entities.sharing.SharedContact
import ru.lorrevio.client.v2.network.api.data.sharing.OutsideContactAlias
import ru.lorrevio.client.v2.network.api.data.sharing.toShared
import com.google.gson.annotations.SerializedName

class OutsideContact(

        @SerializedName("alias")
        private val alias: OutsideContactAlias?,

        @SerializedName("isEmpty")
        private val empty: Boolean,

        @SerializedName("contactValue")
        override val value: String?,

        @SerializedName("contactUrl")
        override val url: String?

) : SharedContact {

    /**
     * Computed on every read by mapping the nullable alias with the toShared extension; nothing is
     * cached.
     */
    override val type: SharedContact.Type
        get() = alias.toShared()

    override val isEmpty: Boolean get() {
        return empty
    }
}
