package unnamed

import android.os.Build
import android.os.ext.SdkExtensions
import androidx.annotation.RequiresApi

object SdkExtensionHelper {

    /**
     * Possible values:
     * 0 if extension is required, but extension is not enabled
     * >0 if the extension is present and 31 API is enabled
     * 0 on SDK levels other than 31 and 32
     */

    fun getSExtensionVersion(): Int {
        // This call will need to be guarded by an SDK_INT check
        return if (Build.VERSION.SDK_INT == Build.VERSION_CODES.S || Build.VERSION.SDK_INT == Build.VERSION_CODES.S_V2) {
            // The holder object keeps the SdkExtensions call out of this method's body, so it runs
            // only after the SDK_INT check passes.
            Extension31Holder.extensionVersion
        } else {
            0
        }
    }

    /**
     * Possible values:
     * 0 if extension is required, but extension is not enabled
     * >0 if the extension is present and 1,000,000 API is enabled
     * 0 on SDK levels below 33
     */
    fun getFutureExtensionVersion(): Int {
        // This call will need to be guarded by an SDK_INT check
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ExtensionFutureHolder.extensionVersion
        } else 0
    }

    @RequiresApi(Build.VERSION_CODES.S)
    object Extension31Holder {
        /**
         * The getter queries SdkExtensions on every access; nothing is cached.
         */
        val extensionVersion: Int
            get() = SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S)
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    object ExtensionFutureHolder {
        /**
         * The getter queries SdkExtensions on every access; nothing is cached.
         */
        val extensionVersion: Int
            get() = SdkExtensions.getExtensionVersion(1000000)
    }
}
