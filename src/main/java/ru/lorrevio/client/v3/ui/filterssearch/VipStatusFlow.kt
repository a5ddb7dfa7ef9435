/*
 * Turns a stream of VipPermissions into a stream of Booleans telling whether advanced search
 * filters are allowed. The mapping happens in a wrapping collector.
 */
package ru.lorrevio.client.v3.ui.filterssearch

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.lorrevio.client.model.api.graphql.vip.VipPermissions

class VipStatusFlow(
    private val upstream: Flow<VipPermissions>
) : Flow<Boolean> {
    /**
     * Each collection collects upstream anew, with a fresh VipStatusMapCollector wrapped around
     * the given collector.
     */
    override suspend fun collect(
        collector: FlowCollector<Boolean>
    ) = upstream.collect(VipStatusMapCollector<VipPermissions>(collector))

}
