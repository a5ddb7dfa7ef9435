/*
 * Holds VIP state and answers per-type permission queries through a map keyed by type.
 */
package ru.lorrevio.client.model.api.graphql.vip

data class VipPermissions(
    val active: Boolean,
    val packageId: String?,
    val expiresAt: String?,
    val permissions: List<VipPermission>,
) {
    /**
     * For a repeated type, the last listed permission wins.
     */
    private val byType = permissions.associateBy { it.type }

    /**
     * Does not consult active.
     */
    val hasVip: Boolean get() = packageId != null && permissions.isNotEmpty()

    fun getLimit(type: VipPermissionType): VipPermissionLimit? = byType[type]?.limit

    fun hasPermission(type: VipPermissionType): Boolean = type in byType

    companion object {
        /**
         * With no package, hasVip is false.
         */
        val EMPTY = VipPermissions(
            active = false,
            packageId = null,
            expiresAt = null,
            permissions = emptyList(),
        )
    }
}
