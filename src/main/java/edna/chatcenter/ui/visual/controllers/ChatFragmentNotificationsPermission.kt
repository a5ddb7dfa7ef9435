/*
 * Asks the user at runtime for permission to post notifications, only on Android 13 and later and
 * only when the permission is not yet granted.
 */
package edna.chatcenter.ui.visual.controllers

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import edna.chatcenter.ui.visual.fragments.ChatFragment

private const val NOTIFICATIONS_PERMISSION_REQUEST_CODE = 0x3c3d

/** Asks for the permission to post the chat's notifications (Android 13 on) unless it is granted. */
internal fun ChatFragment.checkPushNotificationsPermissions() {
    // Earlier versions have no runtime notification permission, so there is nothing to ask.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return
    // A fragment without a context is not attached, so nothing is asked.
    val context = context ?: return
    val permission = Manifest.permission.POST_NOTIFICATIONS
    if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) return
    @Suppress("DEPRECATION")
    requestPermissions(arrayOf(permission), NOTIFICATIONS_PERMISSION_REQUEST_CODE)
}
