package unnamed

/**
 * Tells whether the app holds runtime permissions.
 */
interface PermissionsProvider {

    /**
     * True only when every permission of the list is granted.
     */
    fun hasPermissions(permissions: List<String>): Boolean
}
