/*
 * Forwards one Boolean downstream for every upstream value. The Boolean says whether that value
 * grants SEARCH_ADVANCED_SEARCH_FILTERS.
 */
package ru.lorrevio.client.v3.ui.filterssearch

import kotlinx.coroutines.flow.FlowCollector
import ru.lorrevio.client.model.api.graphql.vip.VipPermissionType
import ru.lorrevio.client.model.api.graphql.vip.VipPermissions

class VipStatusMapCollector<T>(
    val downstream: FlowCollector<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // T is not constrained, so every emitted value must in fact be a VipPermissions. Any other
        // value makes this cast throw ClassCastException before anything reaches downstream.
        val hasPermission = (value as VipPermissions)
            .hasPermission(VipPermissionType.SEARCH_ADVANCED_SEARCH_FILTERS)
        downstream.emit(hasPermission)
    }
}
