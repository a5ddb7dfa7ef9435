/*
 * Requests a page of the user's gifts through the GraphQlController base and reports the adapted
 * result through GiftsGraphQlCallback.
 */
package ru.lorrevio.client.v3.domain.controller

import com.apollographql.apollo.api.Optional

import javax.inject.Inject
import javax.inject.Singleton

import unnamed.MyGiftsQuery
import ru.lorrevio.client.model.api.graphql.gifts.IGiftList
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager

@Singleton
class GiftsQlController @Inject constructor(
        networkCallsManager: MambaNetworkCallsManager
): GraphQlController(networkCallsManager) {

    fun getGiftsList(limit: Int, callback: Callbacks.ObjectCallback<IGiftList>?, from: String? = null) {
        val apolloCallback = GiftsGraphQlCallback(callback)
        // A null from leaves the after argument out of the query instead of sending an explicit
        // null. Any other value is sent as the cursor, and limit is passed through as given.
        graphQlRequest(MyGiftsQuery(
                after = if (from == null) Optional.Absent else Optional.present(from),
                limit = limit
        ), apolloCallback)
    }

}
