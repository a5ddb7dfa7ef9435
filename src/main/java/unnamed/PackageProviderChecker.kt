package unnamed

import android.content.Context
import android.content.pm.PackageManager
import com.vk.silentauth.client.ProviderChecker

/** Supports a provider app that is installed on the device. */
class PackageProviderChecker(private val context: Context) : ProviderChecker {

    override fun isSupported(providerPackage: String): Boolean = try {
        context.packageManager.getPackageInfo(providerPackage, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
