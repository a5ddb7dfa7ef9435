/*
 * Wraps the list found under JSON key d and exposes it to callers as SharedContact items.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import ru.lorrevio.client.core_module.entities.sharing.SharedContact
import com.google.gson.annotations.SerializedName

/**
 * Ответ на запрос внешних контактов
 */
class GetOutsideContactsResponse(
    @SerializedName("d")
    private val outsideContacts: List<OutsideContact>
) : RetrofitResponseApi6() {

    /**
     * Returns the parsed list itself, typed as List<SharedContact>, which compiles only because
     * OutsideContact is a SharedContact subtype.
     */
    val sharedContacts: List<SharedContact>
        get() = outsideContacts
}
