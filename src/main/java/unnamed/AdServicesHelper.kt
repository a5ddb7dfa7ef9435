package unnamed

import android.content.Context
import android.util.Log

/*
 * Runs adservices code and returns null when the adservices classes are not available.
 */
object AdServicesHelper {
    fun <T: Any> invokeAdServices(
        context: Context,
        tag: String,
        manager: (Context) -> T?
    ): T? {
        // Only NoClassDefFoundError is caught; other exceptions propagate. A null from manager and
        // a missing class look the same to the caller.
        return try {
            manager(context)
        } catch (e: NoClassDefFoundError) {
            Log.d(tag, "Unable to find adservices code," +
                    " check manifest for uses-library tag, versionS=" +
                    "${SdkExtensionHelper.getSExtensionVersion()}"
            )
            null
        }
    }
}
