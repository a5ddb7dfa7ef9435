/*
 * Adapts the raw result of the gifts query for an ObjectCallback of IGiftList. A missing payload
 * becomes an error with null info, and a null callback turns every call into a no-op.
 */
package ru.lorrevio.client.v3.domain.controller

import unnamed.MyGiftsQuery
import ru.lorrevio.client.model.api.graphql.gifts.IGiftList
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.network.api.apollo.response.adapter.gifts.GiftsAdapter

class GiftsGraphQlCallback(private val callback: Callbacks.ObjectCallback<IGiftList>?)
    : Callbacks.GraphQlCallback<MyGiftsQuery.Data> {

    override fun onError(processErrorInfo: ProcessErrorInfo?) {
        callback?.onError(processErrorInfo)
    }

    override fun onDataReady(data: MyGiftsQuery.Data?) {
        // A null anywhere in the chain (no data, no my, no gifts block, no list) counts as an
        // error. Otherwise the whole Data object, not only the list, goes to GiftsAdapter.
        if (data?.my?.gifts?.gifts == null) {
            callback?.onError(null)
        } else {
            callback?.onObjectReceived(GiftsAdapter(data))
        }
    }

}
