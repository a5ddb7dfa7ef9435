package ru.lorrevio.client.v2.network.api.apollo.response.adapter.vip

import ru.lorrevio.client.model.api.graphql.vip.VipPermission
import ru.lorrevio.client.model.api.graphql.vip.VipPermissionLimit
import ru.lorrevio.client.model.api.graphql.vip.VipPermissionPeriodUnit
import ru.lorrevio.client.model.api.graphql.vip.VipPermissionType
import ru.lorrevio.client.model.api.graphql.vip.VipPermissions

import ru.lorrevio.client.api.ql.type.VipPermissionPeriodUnit as ApiVipPermissionPeriodUnit
import ru.lorrevio.client.api.ql.type.VipPermissionType as ApiVipPermissionType

import unnamed.MyVipActivePackageQuery

class VipPermissionsAdapter {

    /**
     * Yields null when fromCode finds no domain unit for the raw value, which apply treats as
     * unsupported.
     */
    private fun ApiVipPermissionPeriodUnit.toDomain(): VipPermissionPeriodUnit? =
        VipPermissionPeriodUnit.fromCode(this.rawValue)

    private fun ApiVipPermissionType.toDomain(): VipPermissionType? =
        VipPermissionType.fromCode(this.rawValue)

    fun apply(data: MyVipActivePackageQuery.Data): VipPermissions {
        val vipInfo = data.my.vipInfo
        val activePackage = vipInfo.activePackage
        // If there is no active package, the permission list is empty instead of failing; null
        // elements are dropped.
        val permissions = activePackage?.permissions?.filterNotNull() ?: emptyList()

        val mappedPermissions = permissions.mapNotNull { apiPermission ->
            val type = apiPermission.type.toDomain() ?: return@mapNotNull null
            // A limit with an unknown period unit drops the whole permission
            val limit = apiPermission.limit?.let { apiLimit ->
                VipPermissionLimit(apiLimit.value, apiLimit.periodLength, apiLimit.periodUnit.toDomain() ?: return@mapNotNull null)
            }
            // A permission without a limit is kept with a null limit rather than dropped.
            VipPermission(
                type,
                limit,
            )
        }

        // Package id and expiry are null when there is no active package, while the active flag
        // comes straight from the VIP info.
        return VipPermissions(vipInfo.active, activePackage?.packageId, activePackage?.expiresAt, mappedPermissions)
    }
}
