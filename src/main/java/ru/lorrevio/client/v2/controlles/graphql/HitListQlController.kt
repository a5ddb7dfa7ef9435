/*
 * Loads the current user's hit list for a monthly period with an optional paging cursor, and marks
 * the hit list as read. Both methods go through GraphQlController's request and mutation helpers.
 * Each wraps the caller's nullable callback in a GraphQlCallback that turns the GraphQL result
 * into the caller's form: query data becomes a HitListAdapter, and the mutation result becomes a
 * plain success. Any error info is forwarded to the caller unchanged.
 */
package ru.lorrevio.client.v2.controlles.graphql

import com.apollographql.apollo.api.Optional
import javax.inject.Inject
import unnamed.HitListQuery
import unnamed.SetHitListReadMutation
import ru.lorrevio.client.api.ql.type.HitListPeriod
import ru.lorrevio.client.model.api.graphql.hitlist.IHitList
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager
import ru.lorrevio.client.v2.network.api.apollo.response.adapter.hitlist.HitListAdapter
import ru.lorrevio.client.v2.view.mediators.ViewMediator

class HitListQlController @Inject constructor(networkCallsManager: MambaNetworkCallsManager) : GraphQlController(networkCallsManager) {

    /**
     * JvmOverloads gives Java callers an overload without the from argument.
     */
    @JvmOverloads
    fun getHitList(mediator: ViewMediator<*>, limit: Int, callback: Callbacks.ObjectCallback<IHitList>?, from: String? = null) {
        val graphQlCallback = object : Callbacks.GraphQlCallback<HitListQuery.Data> {
            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                callback?.onError(processErrorInfo)
            }

            override fun onDataReady(data: HitListQuery.Data?) {
                // A missing my object or a missing hitList both end as onError(null).
                val hitList = data?.my?.hitList

                if (hitList == null) {
                    callback?.onError(null)
                } else {
                    callback?.onObjectReceived(HitListAdapter(hitList))
                }
            }
        }
        // With a null from, the argument is sent as Absent rather than as an explicit value. The
        // limit is always sent, and the period is fixed to MONTH.
        graphQlRequest(mediator, HitListQuery(
            if (from == null) Optional.Absent else Optional.present(from),
            Optional.present(limit),
            HitListPeriod.MONTH), graphQlCallback)
    }

    fun setHitListRead(mediator: ViewMediator<*>, callback: Callbacks.ApiCallback?) {
        val graphQlCallback = object : Callbacks.GraphQlCallback<SetHitListReadMutation.Data> {
            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                callback?.onError(processErrorInfo)
            }

            override fun onDataReady(data: SetHitListReadMutation.Data?) {
                // The mutation's returned fields are ignored, and any delivered result reports
                // success with null.
                callback?.onSuccess(null)
            }

        }
        graphQlMutation(mediator, SetHitListReadMutation(), graphQlCallback)
    }

}
