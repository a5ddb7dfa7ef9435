package unnamed

import android.os.Bundle

/**
 * Object allowing to receive available saved data bundle.
 */
interface SavedStateRestorer {

    /**
     * Receives the saved data bundle.
     *
     * @param bundle saved data bundle.
     */
    fun restoreState(bundle: Bundle?)
}
