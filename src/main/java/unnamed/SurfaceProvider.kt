package unnamed

import android.view.Surface

/**
 * Provides access to a [Surface].
 */
interface SurfaceProvider : Component, AutoCloseable {

    /**
     * Nullable, so callers must handle having no surface.
     */
    val surface: Surface?
}
