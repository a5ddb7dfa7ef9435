/*
 * Reports whether the held context has every permission, or at least one permission, from a given
 * list by passing both to PermissionLists.
 */
package unnamed

import android.content.Context

/**
 * Обертка над прослойкой для проверки разрешений.
 */
class PermissionChecker(
    private val context: Context
) {
    fun hasAllPermissions(permissions: List<String>): Boolean {
        return PermissionLists.hasAllPermissions(
            context,
            permissions
        )
    }

    fun hasAnyPermission(permissions: List<String>): Boolean {
        return PermissionLists.hasAnyPermission(
            context,
            permissions
        )
    }
}
