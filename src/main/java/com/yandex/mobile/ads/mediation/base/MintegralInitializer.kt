/*
 * Shares one Mintegral SDK initialization among callers and passes its result to every listener
 * waiting for it. While the SDK is not initialized, init queues the listener under the lock, sets
 * consent and starts the SDK with a single callback object. Once the SDK is initialized, later
 * calls report success at once on the caller's thread. The callback copies and clears the queue
 * under the lock, then notifies outside it, so listener code runs without the lock held.
 * removeListener drops a waiting listener, and reset returns to the uninitialized state with no
 * listeners.
 */
package com.yandex.mobile.ads.mediation.base

import android.content.Context
import com.mbridge.msdk.out.MBridgeSDKFactory
import com.mbridge.msdk.out.SDKInitStatusListener

internal object MintegralInitializer {

    private val lock = Any()
    private val listeners = ArrayList<MintegralInitializerListener>()
    @Volatile
    private var initialized = false

    private val initCallback = object : SDKInitStatusListener {
        override fun onInitFail(message: String) {
            // A failure leaves initialized false, so the next init call starts the SDK again. The
            // list is copied and cleared before notifying, so each queued listener hears exactly
            // one outcome.
            val pendingListeners = synchronized(lock) {
                initialized = false
                listeners.toList().also { listeners.clear() }
            }
            pendingListeners.forEach { it.onInitializeFailure(message) }
        }

        override fun onInitSuccess() {
            val pendingListeners = synchronized(lock) {
                initialized = true
                listeners.toList().also { listeners.clear() }
            }
            pendingListeners.forEach { it.onInitializeSuccess() }
        }
    }

    fun init(
        appContext: Context,
        appId: String,
        appKey: String,
        consent: Boolean?,
        listener: MintegralInitializerListener,
    ) {
        // A listener that is already queued is not added twice. Every call made while the SDK is
        // not initialized still goes on to call the SDK init.
        val shouldInitialize = synchronized(lock) {
            (!initialized).also { notInitialized ->
                if (notInitialized && listeners.contains(listener).not()) {
                    listeners.add(listener)
                }
            }
        }
        if (shouldInitialize) {
            MBridgeSDKFactory.getMBridgeSDK().also { mbSdk ->
                val mbConfigurationMap = mbSdk.getMBConfigurationMap(appId, appKey)
                // A null consent counts as no consent: only true maps to 1, while false and null
                // both map to 0.
                mbSdk.setConsentStatus(appContext, if (consent == true) 1 else 0)
                mbSdk.init(
                    mbConfigurationMap,
                    appContext,
                    initCallback
                )
            }
        } else {
            listener.onInitializeSuccess()
        }
    }

    fun removeListener(listener: MintegralInitializerListener) {
        synchronized(lock) {
            listeners.remove(listener)
        }
    }

    fun reset() {
        synchronized(lock) {
            initialized = false
            listeners.clear()
        }
    }

    internal interface MintegralInitializerListener {
        fun onInitializeSuccess()
        fun onInitializeFailure(description: String?)
    }
}
