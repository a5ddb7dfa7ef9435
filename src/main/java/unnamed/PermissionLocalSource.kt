package unnamed

/**
 * Stored state of runtime permission requests: which were requested, how often denied, and the
 * one-time notification permission migration flag. PermissionPrefs stores it.
 */
interface PermissionLocalSource {
    fun isRequested(permission: String): Boolean
    fun isPermanentlyDenied(permission: String): Boolean
    fun incrementDenials(permission: String)
    fun markAllRequested(permission: List<String>)
    fun incrementAllDenials(permission: List<String>)
    fun isNotificationMigrationDone(): Boolean
    fun markNotificationMigrationDone()
}
