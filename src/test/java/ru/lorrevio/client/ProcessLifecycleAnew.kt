package ru.lorrevio.client

import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Each test's app is a process start, while the app-wide lifecycle (ProcessLifecycleOwner) is one per test JVM: before
 * each test's app is made, the lifecycle is made anew (no state, no observer of an earlier test's app), as at a process
 * start; SignedInThroughServer.startOnServer attaches it to the app, as the manifest's startup provider does.
 */
class ProcessLifecycleAnew : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        val owner = ProcessLifecycleOwner.get()
        mapOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true, "registry" to LifecycleRegistry(owner))
            .forEach { (name, value) -> owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(owner, value) }
    }
}
