package ru.lorrevio.client

import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import timber.log.Timber

/**
 * Each test's app is a process start, while the app-wide lifecycle (ProcessLifecycleOwner) is one per test JVM: before
 * each test's app is made, the lifecycle is made anew (no state, no observer of an earlier test's app), as at a process
 * start; SignedInThroughServer.startOnServer attaches it to the app, as the manifest's startup provider does.
 *
 * So is what each app start leaves for the whole JVM: the Timber tree it plants and its ANR watchdog thread
 * (ApplicationInitCommand). Left in place, every later log line goes through one tree per earlier test, and each
 * earlier watchdog, whose tick the next test's main looper never runs, reports an ANR to all of them; late in a whole
 * run that filled the 6 GB heap (OutOfMemoryError on the watchdogs, the test JVM ended). An ended process has neither.
 */
class ProcessLifecycleAnew : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        val owner = ProcessLifecycleOwner.get()
        mapOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true, "registry" to LifecycleRegistry(owner))
            .forEach { (name, value) -> owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(owner, value) }
        Timber.uprootAll()
        Thread.getAllStackTraces().keys.filter { it.name == "|ANR-WatchDog|" }.forEach { it.interrupt() }
    }
}
