/*
 * Wraps one camera's extension characteristics for a given extension mode and answers capability
 * queries from them. Each query is a lazy value in PUBLICATION mode: several threads may run the
 * initializer at once, but the first finished result is kept, and later reads reuse it. Every
 * query runs inside a trace section and is gated on the SDK level. Any exception it throws is
 * logged and replaced by a cached empty set or false, so callers never see the failure.
 */
package unnamed

import android.hardware.camera2.CameraExtensionCharacteristics
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.os.Build
import android.os.Trace
import android.util.Log
import android.util.Size
import androidx.camera.camera2.pipe.q
import kotlin.LazyThreadSafetyMode

class ExtensionCameraCharacteristics(
    val cameraId: CameraId,
    val isStandardFormat: Boolean,
    val extensionMode: Int,
    private val characteristics: CameraExtensionCharacteristics,
    val extensionParameters: Map<q.a<*>, Any?>
) : ExtensionMetadataProvider {

    // Common query results

    private val supportedSizesByFormat = mutableMapOf<Int, Lazy<Set<Size>>>()
    private val supportedSizesByClass = mutableMapOf<Class<*>, Lazy<Set<Size>>>()
    private val supportedSizesBySize = mutableMapOf<Size, Lazy<Set<Size>>>()

    /**
     * Gets all capture request keys of this extension. Guaranteed to be non-null.
     *
     * @see CameraExtensionCharacteristics.getAvailableCaptureRequestKeys
     */
    private val availableCaptureRequestKeys: Lazy<Set<CaptureRequest.Key<*>>> = lazy(LazyThreadSafetyMode.PUBLICATION) {
        // The section name joins the camera id's string form and the query name, so traces show
        // which camera was queried.
        val cxKey = "$cameraId#availableCaptureRequestKeys"
        // Any exception, including one from tracing, is caught and replaced by the getOrElse
        // fallback, which the lazy value then keeps for good.
        runCatching {
            Trace.beginSection(cxKey)
            try {
                val act = when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                        // Below API 33 this branch yields null, and the elvis turns it into an
                        // empty set, so older devices report no request keys.
                        ExtensionCharacteristicsApi33.getAvailableCaptureRequestKeys(characteristics, extensionMode).toSet()
                    }
                    else -> null
                } ?: emptySet()

                act
            } finally {
                // Calling endSection in finally closes the section even when the query throws,
                // keeping begin and end paired.
                Trace.endSection()
            }
        }.getOrElse { throwable ->
            if (Timber2.isLoggable()) {
                // Logging is gated on Timber2.isLoggable(); the empty set is returned either way.
                Log.w("CXCP", "Failed to get $cxKey! Caching {} and ignoring exception.", throwable)
            }
            emptySet()
        }
    }
    /**
     * Gets all capture result keys of this extension. Guaranteed to be non-null.
     *
     * @see CameraExtensionCharacteristics.getAvailableCaptureResultKeys
     */
    private val availableCaptureResultKeys: Lazy<Set<CaptureResult.Key<*>>> = lazy(LazyThreadSafetyMode.PUBLICATION) {
        // Same pattern as the request keys: an API 33+ query, with an empty set below that level
        // or on failure, cached either way.
        val cxKey = "$cameraId#availableCaptureResultKeys"
        runCatching {
            Trace.beginSection(cxKey)
            try {
                val act = when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                        ExtensionCharacteristicsApi33.getAvailableCaptureResultKeys(characteristics, extensionMode).toSet()
                    }
                    else -> null
                }?:emptySet()

                act
            } finally {
                Trace.endSection()
            }

        }.getOrElse { throwable ->
            if (Timber2.isLoggable()) {
                Log.w("CXCP", "Failed to get $cxKey! Caching {} and ignoring exception.", throwable)
            }
            emptySet()
        }
    }

    /**
     * Whether the current extension supports the postview image.
     * `false` before Android 14 or when the query fails.
     */
    private val postviewSupported: Lazy<Boolean> = lazy(LazyThreadSafetyMode.PUBLICATION) {
        val cxKey = "$cameraId#isPostviewSupported"
        runCatching {
            Trace.beginSection(cxKey)
            try {
                // Only API 34+ asks the platform; older levels answer false without making a call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    ExtensionCharacteristicsApi34.isPostviewSupported(
                        characteristics, extensionMode
                    )
                } else false
            } finally {
                Trace.endSection()
            }
        }.getOrElse { throwable ->
            if (Timber2.isLoggable()) {
                Log.w("CXCP", "Failed to get $cxKey! Caching false and ignoring exception.", throwable)
            }
            false
        }
    }

    /**
     * Whether this extension supports an intermediate progress capture signal on the still image
     * capture session. `false` before Android 14 or when the query fails.
     */
    private val captureProgressSupported: Lazy<Boolean> = lazy(LazyThreadSafetyMode.PUBLICATION) {
        val cxKey = "$cameraId#isCaptureProgressSupported"

        runCatching {
            Trace.beginSection(cxKey)
            try {
                // Mirrors the postview query, with the same API 34 gate and false fallback.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    ExtensionCharacteristicsApi34.isCaptureProgressSupported(
                        characteristics, extensionMode
                    )
                } else {
                    false
                }
            } finally {
                Trace.endSection()
            }
        }.getOrElse { throwable ->
            if (Timber2.isLoggable()) {
                Log.w("CXCP", "Failed to get $cxKey! Caching false and ignoring exception.", throwable)
            }
            false
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> getCharacteristicsByType(type: TypedValueDescriptor<T>): T? {
        return when (type) {
            // Matches only when type equals CameraExtensionCharacteristics::class and then returns
            // the wrapped object itself; every other type gets null. The cast to T is unchecked.
            CameraExtensionCharacteristics::class -> characteristics as T
            else -> null
        }
    }

    /**
     * The first read triggers the query; later calls return the cached result, including a false
     * cached after a failure.
     */
    override fun isPostviewSupported(): Boolean = postviewSupported.value
}
