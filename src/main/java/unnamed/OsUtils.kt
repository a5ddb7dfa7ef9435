package unnamed

import android.os.Build

object OsUtils {

    /** Whether text views take an action mode callback for the insertion (paste) menu (API 23 on). */
    fun supportsInsertionActionMode(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
}
