/*
 * Fans out permission results, activity results and state save and restore to listeners held
 * through weak references, so a listener can be garbage collected without unregistering. Every
 * dispatch and the add and remove methods are synchronized on the instance. Each dispatch loops
 * over a copy, so a listener that unregisters from inside its own callback on the same thread does
 * not change the list being iterated. Only activity-result listeners have add and remove methods
 * in this class.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import java.lang.ref.WeakReference
import ru.lorrevio.client.v2.view.activities.RestoreStateProxy

/**
 * Диспетчер событий Activity для слушателей, хранящихся по слабым ссылкам.
 */
class LifecycleDispatcher : ActivityResultListener,
    PermissionResultListener,
    RestoreStateProxy {

    private val activityResultListeners = ArrayList<WeakReference<ActivityResultListener?>>()
    private val permissionListeners = ArrayList<WeakReference<PermissionResultListener?>>()
    private val saveStateListeners = ArrayList<WeakReference<RestoreStateProxy?>>()

    @Synchronized
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        logEvent("onRequestPermissionsResult")
        val permissionListeners = ArrayList(permissionListeners)
        for (weakReference in permissionListeners) {
            val listener = weakReference.get()
            if (listener != null) {
                AppLog.warning(TAG, "permission proxy: ${listener.hashCode()}")
                listener.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    @Synchronized
    override fun onRestoreInstanceState(savedState: Bundle) {
        logEvent("onRestoreInstanceState")
        // mapNotNull drops cleared references before copying, so only live listeners are called,
        // but the stored list keeps its dead entries.
        val saveStateListeners = ArrayList(saveStateListeners.mapNotNull { it.get() })
        for (listener in saveStateListeners) {
            listener.onRestoreInstanceState(savedState)
        }
    }

    fun logEvent(message: String) {
        AppLog.verbose(TAG, message)
    }

    @Synchronized
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        logEvent("onActivityResult")
        for (weakProxy in ArrayList(activityResultListeners)) {
            val listener = weakProxy.get()
            if (listener != null) {
                AppLog.warning(TAG, "proxy: ${listener.hashCode()}")
                listener.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /** Adds [listener] to the activity results; it is held weakly, so its owner keeps it alive. */
    @Synchronized
    fun addActivityResultListener(listener: ActivityResultListener) {
        activityResultListeners.add(WeakReference(listener))
    }

    @Synchronized
    fun removeActivityResultListener(listener: ActivityResultListener) {
        // Removal also prunes every cleared reference, and it is the only place that discards dead
        // entries; matching is by identity, so an equal but distinct listener stays registered.
        activityResultListeners.removeAll { it.get() == null || it.get() === listener }
    }

    @Synchronized
    override fun onSaveInstanceState(outState: Bundle) {
        logEvent("onSaveInstanceState")
        val saveStateListeners = ArrayList(saveStateListeners.mapNotNull { it.get() })
        for (listener in saveStateListeners) {
            listener.onSaveInstanceState(outState)
        }
    }

    companion object {
        private val TAG = LifecycleDispatcher::class.java.simpleName
    }
}
