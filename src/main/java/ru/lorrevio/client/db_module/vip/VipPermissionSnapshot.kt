/*
 * Holds the optional meta row together with the permission rows, as `getSnapshot` returns them in
 * one value.
 */
package ru.lorrevio.client.db_module.vip

import ru.lorrevio.client.db_module.vip.entity.VipPackageMetaEntity
import ru.lorrevio.client.db_module.vip.entity.VipPermissionEntity

public data class VipPermissionSnapshot(
    public val meta: VipPackageMetaEntity?,
    public val permissions: List<VipPermissionEntity>,
)
