/*
 * Adapts the raw hit-list query result for an ObjectCallback of IHitList. Errors pass through
 * unchanged, and a null callback makes both paths no-ops.
 */
package ru.lorrevio.client.v3.domain.controller

import unnamed.HitListQuery
import ru.lorrevio.client.model.api.graphql.hitlist.IHitList
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.network.api.apollo.response.adapter.hitlist.HitListAdapter

class HitListGraphQlCallback(private val callback: Callbacks.ObjectCallback<IHitList>?)
    : Callbacks.GraphQlCallback<HitListQuery.Data> {

    override fun onError(processErrorInfo: ProcessErrorInfo?) {
        callback?.onError(processErrorInfo)
    }

    override fun onDataReady(data: HitListQuery.Data?) {
        // Only the nested hitList object is given to HitListAdapter, so a null data, my or hitList
        // all end in onError(null).
        val hitList = data?.my?.hitList
        if (hitList == null) {
            callback?.onError(null)
        } else {
            callback?.onObjectReceived(HitListAdapter(hitList))
        }
    }

}
