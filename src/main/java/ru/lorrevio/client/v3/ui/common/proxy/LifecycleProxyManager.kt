/*
 * Forwards an activity's result, permission-result and save/restore-state callbacks to registered
 * listeners, keeping each kind in its own list of weak references so that registering a listener
 * does not by itself keep it alive. Registering first drops any entry for the same object and then
 * appends, so each object appears at most once per list and re-registering moves it to the end.
 * Dispatch walks the entries in list order and skips those whose referent was collected. Every
 * public method locks on this instance, so adds, removes and dispatches never interleave.
 */
package ru.lorrevio.client.v3.ui.common.proxy

import android.content.Intent
import android.os.Bundle
import java.lang.ref.WeakReference
import ru.lorrevio.client.util.LogHelper

/**
 * Accept and delegate onActivity calls to a specified set of callback proxies
 */
class LifecycleProxyManager :
        ActivityResultObservable,
        PermissionsResultObservable,
        RestoreStateObservable,
        ActivityResultProxy,
        PermissionsResultProxy,
        RestoreStateProxy {

    /**
     * Fragment proxies for ActivityResult callbacks.
     */
    private val activityResultProxies: MutableList<WeakReference<ActivityResultProxy>> = ArrayList()
    /**
     * Uses the same weak-reference scheme as the activity-result list, and only the permissions
     * overload of addProxy adds entries to it.
     */
    private val permissionsResultProxies: MutableList<WeakReference<PermissionsResultProxy>> = ArrayList()
    private val restoreStateProxies: MutableList<WeakReference<RestoreStateProxy>> = ArrayList()

    companion object {
        private val logTag = LifecycleProxyManager::class.java.simpleName
    }

    private fun log(message: String) {
        LogHelper.d(logTag, message)
    }

    @Synchronized
    override fun addProxy(proxy: ActivityResultProxy) {
        log("addActivityResultProxy ${proxy.hashCode()}")
        // Removing first keeps one entry per object, so registering the same proxy twice leaves a
        // single entry at the end of the list.
        removeProxy(proxy)
        activityResultProxies.add(WeakReference(proxy))
    }

    @Synchronized
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        log("onActivityResult")
        // This walks a copy of the list: a proxy may remove itself from inside this callback (as the GDPR
        // refusal's interactor does when its password check is given up).
        activityResultProxies.toList()
                .forEach { reference ->
                    val proxy = reference.get()
                    // A null referent means the proxy was garbage collected, so it is skipped
                    // here, but its entry stays in the list.
                    if (proxy != null) {
                        LogHelper.v(logTag, "proxy: ${proxy.hashCode()}")
                        proxy.onActivityResult(requestCode, resultCode, data)
                    }
                }
    }

    @Synchronized
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>,
                                            grantResults: IntArray) {
        log("onRequestPermissionsResult")
        // Copying the list lets a proxy call removeProxy from inside its callback without a
        // ConcurrentModificationException, and because the lock is re-entrant, that same-thread
        // call does not block.
        ArrayList(permissionsResultProxies)
                .forEach { reference ->
                    val proxy = reference.get()
                    if (proxy != null) {
                        LogHelper.v(logTag, "permission proxy: ${proxy.hashCode()}")
                        proxy.onRequestPermissionsResult(requestCode, permissions, grantResults)
                    }
                }
    }

    @Synchronized
    override fun onRestoreInstanceState(savedState: Bundle) {
        log("onRestoreInstanceState")
        // map builds a fresh list of strong references before any callback runs, so proxies can
        // add or remove themselves during dispatch, and none is collected partway through the
        // loop.
        restoreStateProxies
                .map { it.get() }
                .filterNotNull()
                .forEach {
                    it.onRestoreInstanceState(savedState)
                }
    }

    @Synchronized
    override fun onSaveInstanceState(outState: Bundle) {
        log("onSaveInstanceState")
        restoreStateProxies
                .map { it.get() }
                .filterNotNull()
                .forEach {
                    it.onSaveInstanceState(outState)
                }
    }

    @Synchronized
    override fun removeProxy(proxy: ActivityResultProxy) {
        log("removeActivityResultProxy ${proxy.hashCode()}")
        val iterator = activityResultProxies.iterator()
        while (iterator.hasNext()) {
            // Matching is by identity (===), not equals, and entries whose referent was collected
            // never match a non-null proxy.
            if (proxy === iterator.next().get()) {
                iterator.remove()
            }
        }
    }

    @Synchronized
    override fun addProxy(proxy: PermissionsResultProxy) {
        log("addPermissionsResultProxy ${proxy.hashCode()}")
        removeProxy(proxy)
        permissionsResultProxies.add(WeakReference(proxy))
    }

    @Synchronized
    override fun removeProxy(proxy: PermissionsResultProxy) {
        log("removePermissionsResultProxy ${proxy.hashCode()}")
        val iterator = permissionsResultProxies.iterator()
        while (iterator.hasNext()) {
            if (proxy === iterator.next().get()) {
                iterator.remove()
            }
        }
    }

    /**
     * Restore-state proxies receive both the save and the restore calls, each in registration
     * order.
     */
    @Synchronized
    override fun addProxy(proxy: RestoreStateProxy) {
        log("addRestoreStateProxy ${proxy.hashCode()}")
        removeProxy(proxy)
        restoreStateProxies.add(WeakReference(proxy))
    }

    @Synchronized
    override fun removeProxy(proxy: RestoreStateProxy) {
        log("removeRestoreStateProxy ${proxy.hashCode()}")
        val iterator = restoreStateProxies.iterator()
        while (iterator.hasNext()) {
            if (proxy === iterator.next().get()) {
                iterator.remove()
            }
        }
    }
}
