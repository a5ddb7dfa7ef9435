package unnamed

import android.content.Context
import java.util.concurrent.CopyOnWriteArraySet

/** Lets you add listeners waiting for application and activity contexts to be set. */
class ContextListenerRegistry {
    /** Current context, or null when none is set. */
    @Volatile
    var context: Context? = null
        private set

    /** List of listeners we need to inform when the activity context becomes available. */
    private val contextListeners: MutableSet<ContextInitializer> =
        CopyOnWriteArraySet()

    /**
     * A listener added after attach runs at once, and again on every later attach.
     */
    fun addListener(listener: ContextInitializer) {
        val current = context
        if (current != null) {
            // already running, so just call the listener
            listener.initialize(current)
        }
        // keep it for contexts set later
        contextListeners.add(listener)
    }

    /**
     * Listeners are kept; they run again on the next attach.
     */
    fun clear() {
        context = null
    }

    /**
     * Saves the context and notifies all listeners.
     *
     * @param applicationContext context passed to the listeners
     */
    fun attach(applicationContext: Context) {
        context = applicationContext

        // Notify any listeners we now have a context to work with.
        for (listener in contextListeners) {
            listener.initialize(applicationContext)
        }
    }

    fun removeListener(listener: ContextInitializer) {
        contextListeners.remove(listener)
    }
}
