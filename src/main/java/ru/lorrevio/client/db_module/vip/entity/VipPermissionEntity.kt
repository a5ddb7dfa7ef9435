/*
 * Room entity with one VIP permission per type string, holding an optional limit and an optional
 * period length and unit.
 */
package ru.lorrevio.client.db_module.vip.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

const val VIP_PERMISSIONS_TABLE_NAME = "VipPermission"

@Entity(tableName = VIP_PERMISSIONS_TABLE_NAME)
data class VipPermissionEntity(
    @PrimaryKey
    val type: String,
    val limitValue: Int?,
    val periodLength: Int?,
    val periodUnit: String?,
)
