/*
 * Room entity for VIP package status: an active flag plus an optional package id and expiry text.
 */
package ru.lorrevio.client.db_module.vip.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

const val VIP_PACKAGE_META_TABLE_NAME = "VipPackageMeta"

@Entity(tableName = VIP_PACKAGE_META_TABLE_NAME)
data class VipPackageMetaEntity(
    @PrimaryKey
    val id: Int = SINGLE_ROW_ID,
    val active: Boolean,
    val packageId: String?,
    val expiresAt: String?,
) {
    companion object {
        /**
         * Default primary key, which every row built without an id shares.
         */
        const val SINGLE_ROW_ID = 0
    }
}
