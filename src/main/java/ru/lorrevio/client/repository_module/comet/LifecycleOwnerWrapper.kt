/*
 * One observer forwards the wrapped owner's events into a private registry, and startIt and stopIt
 * write into that same registry, so the owner's next event can replace a manually set state. After
 * dispose detaches the observer, only manual calls change the state.
 */
package ru.lorrevio.client.repository_module.comet

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * Mirrors the lifecycle events of the wrapped owner and lets the lifecycle
 * be started or stopped manually.
 */
class LifecycleOwnerWrapper(private val lifecycleOwner: LifecycleOwner) : LifecycleOwner {

    private val registry = LifecycleRegistry(this)

    private val observer = LifecycleEventObserver { _, event ->
        registry.handleLifecycleEvent(event)
    }
    init {
        // Adding the observer replays events up to the owner's current state, so the registry
        // catches up during construction.
        lifecycleOwner.lifecycle.addObserver(observer)
    }

    fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }

    override val lifecycle: Lifecycle
        get() = registry

    fun startIt() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    fun stopIt() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }
}
