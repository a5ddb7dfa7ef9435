// Stand-in for the kit's browser launcher (a piece of the kit's browser engine, not rebuilt): opens a link in
// the device's browser.
package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

object BrowserLauncher {
    /**
     * Opens [uri] in the device's browser; false when no app can. The kit's callers pass true for links
     * that are not the platform's own; the stand-in opens both alike.
     */
    fun launch(context: Context, uri: Uri, external: Boolean): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }
}
