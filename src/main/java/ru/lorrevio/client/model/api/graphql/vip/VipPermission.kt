/*
 * Pairs a permission type with an optional limit, which may be null.
 */
package ru.lorrevio.client.model.api.graphql.vip

data class VipPermission(
    val type: VipPermissionType,
    val limit: VipPermissionLimit?,
)
