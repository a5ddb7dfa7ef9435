package unnamed

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * The [PermissionsProvider] on the app's context (written for the search's geo check): a
 * permission is held when the system reports it granted.
 */
class ContextPermissionsProvider(private val context: Context) : PermissionsProvider {

    override fun hasPermissions(permissions: List<String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
}
