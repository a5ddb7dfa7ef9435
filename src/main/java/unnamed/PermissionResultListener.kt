/*
 * Receives the outcome of a runtime permission request, matched by requestCode.
 */
package unnamed

interface PermissionResultListener {
    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    )
}
