/*
 * Serves VisitorNetworkSource over GraphQL: one method queries a page of the hit list and the
 * other sends a mutation marking it read. Each has its own adapter callback that turns the Apollo
 * result into the caller's callback type.
 */
package ru.lorrevio.client.v3.domain.controller

import com.apollographql.apollo.api.Optional

import javax.inject.Inject
import javax.inject.Singleton

import unnamed.HitListQuery
import unnamed.SetHitListReadMutation
import ru.lorrevio.client.api.ql.type.HitListPeriod
import ru.lorrevio.client.core_module.visitor.VisitorNetworkSource
import ru.lorrevio.client.model.api.graphql.hitlist.IHitList
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager

@Singleton
class HitListQlController @Inject constructor(
        networkCallsManager: MambaNetworkCallsManager
) : GraphQlController(networkCallsManager), VisitorNetworkSource {

    override fun getHitList(limit: Int, callback: Callbacks.ObjectCallback<IHitList>?, from: String?) {
        val apolloCallback = HitListGraphQlCallback(callback)
        // The period is always MONTH, whatever the caller wants. Limit is always sent as present,
        // while a null from omits the after cursor.
        graphQlRequest(HitListQuery(
                after = if (from == null) Optional.Absent else Optional.present(from),
                limit = Optional.present(limit),
                period = HitListPeriod.MONTH
        ), apolloCallback)
    }

    /**
     * The mutation takes no arguments, and its response body is ignored by
     * SetHitListReadGraphQlCallback.
     */
    override fun setHitListRead(callback: Callbacks.ApiCallback?) {
        val apolloCallback = SetHitListReadGraphQlCallback(callback)
        graphQlMutation(SetHitListReadMutation(), apolloCallback)
    }
}
