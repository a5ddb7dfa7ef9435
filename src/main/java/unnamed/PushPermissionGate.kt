/*
 * Backs TokenRegistration with notification permission records. A token counts as registered when
 * every notification permission is marked requested, and as pending whenever notifications are
 * enabled.
 */
package unnamed

class PushPermissionGate(
    private val notificationManager: NotificationManagerWrapper,
    private val permissionLocalSource: PermissionLocalSource
): TokenRegistration {

    override fun isTokenRegistered(): Boolean {
        return PermissionLists.notificationPermissions.all { permissionLocalSource.isRequested(it) }
    }

    override fun setTokenRegistered(hasRegisteredToken: Boolean) {
        // Runs only once: after the migration flag is set, later calls change nothing.
        if (permissionLocalSource.isNotificationMigrationDone()) { return }
        if (hasRegisteredToken) { permissionLocalSource.markAllRequested(PermissionLists.notificationPermissions) }
        permissionLocalSource.markNotificationMigrationDone()
    }

    override fun isRegistrationPending(): Boolean {
        return notificationManager.areNotificationsEnabled()
    }
}
