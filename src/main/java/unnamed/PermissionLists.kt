/*
 * Groups Android permission names into lists fixed by the SDK level at first use, and checks a
 * context's grant state for any given list.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

object PermissionLists {

    /**
     * Read once, so every list stays fixed for the process.
     */
    private val sdk = Build.VERSION.SDK_INT
    val locationPermissions = listOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    val cameraAndMicPermissions = listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    /**
     * Through API 28 (P) adds both external-storage permissions; later only CAMERA.
     */
    val legacyStorageAndCameraPermissions = if (sdk <= Build.VERSION_CODES.P) listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA) else listOf(Manifest.permission.CAMERA)
    val contactsPermissions = listOf(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS, Manifest.permission.GET_ACCOUNTS)
    /**
     * Empty below API 33 (TIRAMISU).
     */
    val notificationPermissions = if (sdk >= Build.VERSION_CODES.TIRAMISU) listOf(Manifest.permission.POST_NOTIFICATIONS) else emptyList()
    val legacyStoragePermissions = if (sdk <= Build.VERSION_CODES.P) listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE) else emptyList()
    val writeStoragePermissions = if (sdk <= Build.VERSION_CODES.P) listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE) else emptyList()
    /**
     * Up to API 32 (S_V2) uses READ_EXTERNAL_STORAGE, from 33 READ_MEDIA_IMAGES.
     */
    val readMediaPermissions =  if (sdk <= Build.VERSION_CODES.S_V2) listOf(Manifest.permission.READ_EXTERNAL_STORAGE) else listOf(Manifest.permission.READ_MEDIA_IMAGES)
    /**
     * Same list instance as locationPermissions.
     */
    val locationPermissionsAlias = locationPermissions

    /**
     * True for an empty list, e.g. notificationPermissions on API 30, since all() of nothing
     * holds.
     */
    @JvmStatic
    fun hasAllPermissions(context: Context, permissions: List<String>) = permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
    /**
     * False for an empty list, e.g. legacyStoragePermissions on API 29+.
     */
    @JvmStatic
    fun hasAnyPermission(context: Context, permissions: List<String>) = permissions.any { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
    /**
     * Keeps input order; empty when every permission is granted or the input is empty.
     */
    @JvmStatic
    fun getDeniedPermissions(context: Context, permissions: List<String>) = permissions.filter { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }

}
