package ru.lorrevio.client.db_module.vip

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import ru.lorrevio.client.db_module.vip.entity.VipPackageMetaEntity
import ru.lorrevio.client.db_module.vip.entity.VipPermissionEntity
import ru.lorrevio.client.model.api.graphql.vip.VipPermission
import ru.lorrevio.client.model.api.graphql.vip.VipPermissionLimit
import ru.lorrevio.client.model.api.graphql.vip.VipPermissionPeriodUnit
import ru.lorrevio.client.model.api.graphql.vip.VipPermissionType
import ru.lorrevio.client.model.api.graphql.vip.VipPermissions
import unnamed.VipDbSource

internal class VipDbSourceImpl(
    private val dao: VipPermissionDao
) : VipDbSource {

    /**
     * Emits again whenever the meta row or the permission list changes; a missing meta row yields
     * null even if permission rows remain.
     */
    override val permissionsFlow: Flow<VipPermissions?>
        get() = combine(
            dao.metaFlow,
            dao.permissionsFlow
        ) { meta, permissions ->
            meta.toDomain(permissions)
        }

    suspend fun getPermissions(): VipPermissions? {
        // One transactional read, so meta and permissions cannot come from different saves.
        val snapshot = dao.getSnapshot()
        return snapshot.meta.toDomain(snapshot.permissions)
    }

    override suspend fun save(permissions: VipPermissions) {
        // Old permission rows are deleted first, so types missing from the new list do not
        // survive.
        dao.replaceAll(
            meta = VipPackageMetaEntity(
                active = permissions.active,
                packageId = permissions.packageId,
                expiresAt = permissions.expiresAt
            ),
            permissions = permissions.permissions.map { it.toEntity() }
        )
    }

    override suspend fun clear() {
        dao.clearAll()
    }

    private fun VipPackageMetaEntity?.toDomain(
        permissions: List<VipPermissionEntity>
    ): VipPermissions? {
        // The meta row decides existence: without it there is no permissions object, whatever the
        // item table holds.
        val metaEntity = this ?: return null

        return VipPermissions(
            active = metaEntity.active,
            packageId = metaEntity.packageId,
            expiresAt = metaEntity.expiresAt,
            // Entries with an unknown type code are skipped
            permissions = permissions.mapNotNull { entity ->
                VipPermissionType.fromCode(entity.type)
                    ?.let { VipPermission(it, entity.toLimit()) }
            }
        )
    }

    // A limit exists only when value, period length and a known period unit are all stored
    private fun VipPermissionEntity.toLimit(): VipPermissionLimit? {
        val value = limitValue ?: return null
        val length = periodLength ?: return null
        val unit = VipPermissionPeriodUnit.fromCode(periodUnit) ?: return null
        return VipPermissionLimit(value, length, unit)
    }

    /**
     * A null limit stores all three limit columns as null, which toLimit reads back as no limit.
     */
    private fun VipPermission.toEntity(): VipPermissionEntity = VipPermissionEntity(
        type = type.code,
        limitValue = limit?.value,
        periodLength = limit?.periodLength,
        periodUnit = limit?.periodUnit?.code
    )
}
