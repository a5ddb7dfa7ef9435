// Stand-in for the Mindbox marketing SDK (outside SDK, not served): init gives this install a device UUID of its own
// (made here, nothing is sent anywhere); each UUID subscriber is told it once, when it is known. Only the members
// that the app's MindBoxInitCommand calls.
package cloud.mindbox.mobile_sdk

import android.content.Context
import java.util.UUID

object Mindbox {
    private val subscriptions = LinkedHashMap<String, (String) -> Unit>()
    private var deviceUuid: String? = null
    var configuration: MindboxConfiguration? = null
        private set

    /** Configures the SDK and tells the waiting subscribers the device UUID. */
    fun init(context: Context, configuration: MindboxConfiguration, sdkVersion: Int) {
        this.configuration = configuration
        val (uuid, waiting) = synchronized(this) {
            val uuid = deviceUuid ?: UUID.randomUUID().toString().also { deviceUuid = it }
            val waiting = subscriptions.values.toList()
            subscriptions.clear()
            uuid to waiting
        }
        waiting.forEach { it(uuid) }
    }

    /**
     * Subscribes to the device UUID: [callback] is called once, at once when the UUID is known, else at [init].
     * Returns the subscription's id for [s].
     */
    fun M(callback: (String) -> Unit): String {
        val id = UUID.randomUUID().toString()
        val uuid = synchronized(this) { deviceUuid.also { if (it == null) subscriptions[id] = callback } }
        uuid?.let(callback)
        return id
    }

    /** Ends the subscription [id] that [M] returned (nothing when it was already answered). */
    fun s(id: String) {
        synchronized(this) { subscriptions.remove(id) }
    }
}
