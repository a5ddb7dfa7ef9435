package unnamed

import android.util.Log
import androidx.window.core.VerificationMode
import androidx.window.extensions.WindowExtensionsProvider

/**
 * Object to retrieve the base vendor Api level. If the vendor hasn't been
 * configured properly then 0 is returned.
 */
internal object WindowExtensionsVersion {
  private val TAG = WindowExtensionsVersion::class.simpleName

  /**
   * Retrieves the vendor API level from the Extensions library. If the device
   * vendor has an issue with their implementation, they may not have this API.
   * If the API exists, return the level, else return 0.
   */
  fun getVendorApiLevel(): Int {
    // A missing class, a stub, and a broken implementation all fall through to 0. Each is logged
    // only when verification mode is LOG.
    try {
      return WindowExtensionsProvider.getWindowExtensions().vendorApiLevel // getVendorApiLevel()
    } catch (e: NoClassDefFoundError) {
      if (i71.a.a() == VerificationMode.LOG) {
        Log.d(TAG, "Embedding extension version not found")
      }
    } catch (e: UnsupportedOperationException) {
      if (i71.a.a() == VerificationMode.LOG) {
        Log.d(TAG, "Stub Extension")
      }
    } catch (e: NullPointerException) {
      if (i71.a.a() == VerificationMode.LOG) {
        Log.d(TAG, "Error with Extension implementation")
      }
    }
    // 0 means no usable vendor API level was found.
    return 0
  }
}
