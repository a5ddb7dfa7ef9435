/*
 * Tracks, per permission name, whether it was requested and how often it was denied, as separate
 * keys in the permissions preference file, plus a one-time notification migration flag. The bulk
 * methods loop over the single-permission ones, so an empty list writes nothing.
 */
package ru.lorrevio.client.v2.data.source.local.account.sp

import android.content.Context
import unnamed.PermissionLocalSource

class PermissionPrefs(
    context: Context
) : BasePreferences(context, "preferences.permissions"), PermissionLocalSource {

    override fun isRequested(permission: String): Boolean = storage.getBoolean(requestedKey(permission), false)

    /**
     * Counts 0 and 1 give false, and the second incrementDenials makes this true. No method here
     * lowers the count.
     */
    override fun isPermanentlyDenied(permission: String): Boolean = getDenialCount(permission) >= 2

    fun getDenialCount(permission: String): Int = storage.getInt(denialKey(permission), 0)

    fun markRequested(permission: String) {
        storage.putBoolean(requestedKey(permission), true)
        log("Marked permission as requested: $permission")
    }

    override fun incrementDenials(permission: String) {
        val count = getDenialCount(permission) + 1
        storage.putInt(denialKey(permission), count)
        log("Incremented denial count for $permission: $count")
    }

    override fun markAllRequested(permission: List<String>) {
        permission.forEach { markRequested(it) }
    }

    override fun incrementAllDenials(permission: List<String>) {
        permission.forEach { incrementDenials(it) }
    }

    override fun isNotificationMigrationDone(): Boolean =
        storage.getBoolean(NOTIFICATION_MIGRATION_KEY, false)

    override fun markNotificationMigrationDone() {
        storage.putBoolean(NOTIFICATION_MIGRATION_KEY, true)
        log("Notification permission flag migration marked done")
    }

    /**
     * Keys append a suffix to the permission name. For example, "android.permission.CAMERA" uses
     * "android.permission.CAMERA_denials" and "android.permission.CAMERA_requested".
     */
    private fun denialKey(permission: String) = "${permission}_denials"
    private fun requestedKey(permission: String) = "${permission}_requested"

    companion object {
        private const val NOTIFICATION_MIGRATION_KEY = "notification_permission_migration_done"
    }
}
