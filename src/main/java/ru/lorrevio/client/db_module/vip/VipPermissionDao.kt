/*
 * Room access to VIP data split into one meta row, read by id 1, and permission rows ordered by
 * type code. Each table can be observed as a flow or read once, and the open @Transaction methods
 * apply a snapshot, replacement or clear as one unit.
 */
package ru.lorrevio.client.db_module.vip

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import ru.lorrevio.client.db_module.vip.entity.VipPackageMetaEntity
import ru.lorrevio.client.db_module.vip.entity.VipPermissionEntity

@Dao
abstract class VipPermissionDao {

    @get:Query("SELECT * FROM vip_permissions_meta WHERE id = 1 LIMIT 1")
    abstract val metaFlow: Flow<VipPackageMetaEntity?>

    @Query("SELECT * FROM vip_permissions_meta WHERE id = 1 LIMIT 1")
    abstract suspend fun getMeta(): VipPackageMetaEntity?

    @get:Query("SELECT * FROM vip_permissions_items ORDER BY type ASC")
    abstract val permissionsFlow: Flow<List<VipPermissionEntity>>

    @Query("SELECT * FROM vip_permissions_items ORDER BY type ASC")
    abstract suspend fun getPermissions(): List<VipPermissionEntity>

    /**
     * Both queries share one transaction, so the snapshot cannot mix states from a concurrent
     * replaceAll.
     */
    @Transaction
    open suspend fun getSnapshot(): VipPermissionSnapshot {
        return VipPermissionSnapshot(
            meta = getMeta(),
            permissions = getPermissions()
        )
    }

    @Transaction
    open suspend fun replaceAll(
        meta: VipPackageMetaEntity,
        permissions: List<VipPermissionEntity>
    ) {
        // REPLACE only overwrites rows with a matching key, so clearing first is what removes
        // stale permission types.
        clearPermissions()
        upsertMeta(meta)
        insertPermissions(permissions)
    }

    @Transaction
    open suspend fun clearAll() {
        clearPermissions()
        clearMeta()
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun upsertMeta(meta: VipPackageMetaEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertPermissions(permissions: List<VipPermissionEntity>)

    @Query("DELETE FROM vip_permissions_items")
    abstract suspend fun clearPermissions()

    /**
     * Deletes every meta row, not only the id 1 row the queries read.
     */
    @Query("DELETE FROM vip_permissions_meta")
    abstract suspend fun clearMeta()
}
