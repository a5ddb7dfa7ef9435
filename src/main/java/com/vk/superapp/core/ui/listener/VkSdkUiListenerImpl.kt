/*
 * Singleton that tracks the lifecycle owners passed to addLifecycleOwner and reports whether any
 * of them is currently started. Each added owner gets its own Observer, which raises the shared
 * activeCount on start and lowers it on stop. On destroy the Observer detaches itself and drops
 * the owner from activeOwners. Owners are held through weak OwnerRef wrappers, so the set does not
 * keep them alive.
 */
package com.vk.superapp.core.ui.listener

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.vk.superapp.core.utils.VKCLogger
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArraySet
import unnamed.UiListener

object VkSdkUiListenerImpl : UiListener {

    // Number of observed owners that are currently started
    @Volatile
    private var activeCount = 0

    private val activeOwners: CopyOnWriteArraySet<OwnerRef> = CopyOnWriteArraySet()

    /**
     * True while at least one observed owner sits between onStart and onStop; when false, it logs
     * how many owners are still registered.
     */
    override fun hasActiveComponents(): Boolean = (activeCount > 0)
        .also { activeComponents ->
            if (!activeComponents) {
                VKCLogger.warning(
                    "VkSdkUiListenerImpl: " +
                            "Active components of SDK not found at the moment," +
                            " total components detected: ${activeOwners.size}"
                )
            }
        }

    override fun addLifecycleOwner(
        lifecycleOwner: LifecycleOwner,
        tag: String,
        userMetaInfo: String?
    ) {
        val ownerRef = OwnerRef(lifecycleOwner)
        // Used only in log text; for example, tag VkSdkFragment with hash 1234 gives
        // VkSdkFragment@1234.
        val ownerRefName = "${tag}@${lifecycleOwner.hashCode()}"

        // Skips a second registration, which would attach another Observer and count each start
        // twice.
        if (activeOwners.contains(ownerRef)) {
            VKCLogger.warning(
                "VkSdkUiListenerImpl: addLifecycleOwner was call " +
                        "but lifecycleOwner ($ownerRefName) was already add in listener"
            )

            return
        }

        // An observer added to an owner that is already started is replayed the missed events, so
        // activeCount rises at once.
        lifecycleOwner.lifecycle.addObserver(Observer())
        activeOwners.add(ownerRef)

        VKCLogger.warning(
            "VkSdkUiListenerImpl: addLifecycleOwner call " +
                    "and lifecycleOwner ($ownerRefName) add to listener ${userMetaInfo.orEmpty()}"
        )
    }

    internal class Observer : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            activeCount++
        }

        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
        }

        override fun onPause(owner: LifecycleOwner) {
            super.onPause(owner)
        }

        override fun onStop(owner: LifecycleOwner) {
            activeCount--
        }

        override fun onCreate(owner: LifecycleOwner) {
            super.onCreate(owner)
        }
        override fun onDestroy(owner: LifecycleOwner) {
            owner.lifecycle.removeObserver(this)
            // A fresh wrapper still matches the stored one because OwnerRef equality compares the
            // referenced owners.
            val ownerRef = OwnerRef(owner)
            activeOwners.remove(ownerRef)
        }
    }

    // Compares by the referenced owner, so the set holds each owner at most once
    internal class OwnerRef(lifecycleOwner: LifecycleOwner) {
        private val ownerRef: WeakReference<LifecycleOwner> = WeakReference(lifecycleOwner)
        override fun equals(other: Any?): Boolean {
            val owner = ownerRef.get()
            return if (owner != null) {
                other is OwnerRef && owner == other.ownerRef.get()
            } else {
                other == null
            }
        }

        override fun hashCode(): Int {
            return ownerRef.get()?.hashCode() ?: 0
        }
    }
}
