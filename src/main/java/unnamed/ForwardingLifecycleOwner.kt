/*
 * Exposes its own lifecycle, which copies every event of another owner. The holder can also stop
 * it early or cut the link. Events flow from the owner's lifecycle through the observer into
 * registry.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

internal class ForwardingLifecycleOwner(private val owner: LifecycleOwner) : LifecycleOwner {

    private val registry = LifecycleRegistry(this)

    private val observer = LifecycleEventObserver { _, event ->
        registry.handleLifecycleEvent(event)
    }

    /**
     * Adding the observer brings registry up to the owner's current state. After detachObserver,
     * registry changes only through stop.
     */
    init {
        owner.lifecycle.addObserver(observer)
    }

    override val lifecycle: Lifecycle
        get() = registry

    fun detachObserver() {
        owner.lifecycle.removeObserver(observer)
    }

    fun stop() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }
}
