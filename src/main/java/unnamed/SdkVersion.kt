/*
 * Answers platform version questions at runtime. SDK extension versions are read once at
 * initialization, and newer releases are checked with SDK_INT, SdkIntFull and preview codenames.
 * Codename checks treat release builds as not newer and recognize only BAKLAVA as a numbered
 * codename.
 */
package unnamed

import android.os.Build
import android.os.ext.SdkExtensions
import java.util.Locale

object SdkVersion {

    @JvmField
    val EXTENSION_30_VERSION: Int
    @JvmField
    val EXTENSION_31_VERSION: Int
    @JvmField
    val EXTENSION_33_VERSION: Int
    @JvmField
    val EXTENSION_1000000_VERSION: Int

    init {
        val api = Build.VERSION.SDK_INT
        // Each extension version is read only on API R or later, where SdkExtensions exists, and
        // is 0 below it.
        EXTENSION_30_VERSION = if (api >= Build.VERSION_CODES.R) SdkExtensionReader.getExtensionVersion(Build.VERSION_CODES.R) else 0
        EXTENSION_31_VERSION = if (api >= Build.VERSION_CODES.R) SdkExtensionReader.getExtensionVersion(31) else 0
        EXTENSION_33_VERSION = if (api >= Build.VERSION_CODES.R) SdkExtensionReader.getExtensionVersion(Build.VERSION_CODES.TIRAMISU) else 0
        EXTENSION_1000000_VERSION = if (api >= Build.VERSION_CODES.R) SdkExtensionReader.getExtensionVersion(1000000) else 0
    }

    @JvmStatic
    fun isAtLeastBaklava(): Boolean {
        // Needs both SDK_INT of at least 36 and a SdkIntFull value of at least 3600001.
        if (Build.VERSION.SDK_INT >= 36) {
            return SdkIntFull.get() >= 3600001
        }

        return false
    }

    @KeepAnnotation
    @JvmStatic
    fun isAtLeastVanillaIceCream(): Boolean {
        return when {
            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) -> true

            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) -> {
                val codeName = Build.VERSION.CODENAME

                val codeName2 = "VanillaIceCream"

                isAtLeastCodename(codeName2, codeName)
            }
            else -> false
        }
    }

    @JvmStatic
    fun isAtLeastCodename(codeName: String, buildCodename: String): Boolean {
        if ( buildCodename == "REL") return false

        val buildIntCodename = parseCodename(buildCodename)
        val intCodename = parseCodename(codeName)

        // Both parse only when both are BAKLAVA, which gives true. When neither parses, the check
        // falls back to case-insensitive string order. When only one parses, the result is true
        // exactly when it was the build's codename.
        if (buildIntCodename != null && intCodename != null) {
            return buildIntCodename >= intCodename
        } else if (buildIntCodename == null && intCodename == null) {
            return buildCodename.uppercase(Locale.ROOT).compareTo(codeName.uppercase(Locale.ROOT)) >= 0
        }

        return buildIntCodename != null
    }

    @JvmStatic
    fun parseCodename(codename: String): Int? {
        val str = codename.uppercase(Locale.ROOT)

        if ( "BAKLAVA" == str) {
            return 0
        }
        return null
    }

    object SdkExtensionReader {
        fun getExtensionVersion(extension: Int): Int {
            return SdkExtensions.getExtensionVersion(extension)
        }
    }
}
