/*
 * Groups the runtime permission sets that the app requests for each feature. It checks them either
 * against a context's current grant state or against the arrays delivered with a permission
 * request result. Each check counts a list as satisfied only when every entry is granted.
 */
package ru.lorrevio.client.android

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import kotlin.jvm.JvmStatic

object Permissions {
    val locationCheckPermissions = listOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    /**
     * Refers to the same list as locationCheckPermissions, so both name the coarse and fine
     * location pair.
     */
    val locationPermissionsForForegroundWorker = locationCheckPermissions
    val streamBroadcastPermissions = listOf(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO
    )
    val takePhotoPermissions = listOf(
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
        android.Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )
    val contactsPermissions = listOf(
        Manifest.permission.READ_CONTACTS,
        Manifest.permission.WRITE_CONTACTS,
        Manifest.permission.GET_ACCOUNTS
    )
    val pickUpPhotosPermissions = listOf(
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
        android.Manifest.permission.READ_EXTERNAL_STORAGE
    )

    @JvmStatic
    fun allGranted(context: Context, permissions: List<String>): Boolean {
        // The fold starts at true and ANDs each check without stopping early, so every permission
        // is queried and an empty list yields true.
        return permissions.fold(true) { all, it ->
            all and (ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED)
        }
    }

    @JvmStatic
    fun allGrantedFromResults(permissions: Array<String>, grantResults: IntArray): Boolean {
        // Results pair with permissions by index, so grantResults must be at least as long as
        // permissions. Empty results mean the request was cancelled and yield false.
        if (grantResults.isEmpty()) return false
        return permissions.foldIndexed(true) { index, all, _ ->
            all and (grantResults[index] == PackageManager.PERMISSION_GRANTED)
        }
    }

    /**
     * Returns the ungranted permissions in input order, keeping any duplicates from the input.
     */
    @JvmStatic
    fun getDeniedFrom(context: Context, permissions: List<String>): List<String> =
        permissions.filter { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }
}
