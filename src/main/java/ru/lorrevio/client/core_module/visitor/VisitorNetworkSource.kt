/*
 * Declares network calls to load one page of the hit list and mark hits read, reporting through
 * optional callbacks.
 */
package ru.lorrevio.client.core_module.visitor

import ru.lorrevio.client.model.api.graphql.hitlist.IHitList
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks

interface VisitorNetworkSource {

    fun getHitList(
        limit: Int,
        callback: Callbacks.ObjectCallback<IHitList>?,
        from: String? = null
    )

    fun setHitListRead(callback: Callbacks.ApiCallback?)

}
