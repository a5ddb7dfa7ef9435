/*
 * Starts the superapp kit once per process. init builds default external bridges from the config
 * and passes them, with the caller's bridges, to initInternal. Inside one lock, initInternal
 * registers the bridges, then sets up host tracking, the auth library, feature toggles, logging,
 * session stats and the crash handler. isInitialized delegates to the same bridge registry that
 * initInternal sets up first. BridgeFactory holds replaceable default bridges, and toBridges
 * copies their current values into one ExternalBridges value.
 */
package com.vk.superapp

import android.app.Application

import com.vk.auth.main.VkClientAuthLib
import com.vk.superapp.advertisement.bridges.DefaultSuperappAdBridge
import com.vk.superapp.analytics.MyTrackerAnalytics
import com.vk.superapp.api.core.SuperappApiCore
import com.vk.superapp.bridges.DefaultPurchasesBridge
import com.vk.superapp.bridges.SuperappAnalyticsBridge
import com.vk.superapp.bridges.SuperappPurchasesBridge
import com.vk.superapp.core.SuperappConfig
import com.vk.superapp.core.utils.WebLogger
import com.vk.superapp.exception.SuperappkitUncaughtExceptionHandler
import com.vk.superapp.logs.SuperappLogger
import com.vk.superapp.perf.time.SuperAppKitPerformanceRouter
import com.vk.superapp.stats.SuperappSessionStat
import com.vk.superapp.toggles.AnonymousFeatureManagerUtils

import java.util.concurrent.ExecutorService

import unnamed.AnalyticsConfig
import unnamed.AnonymousFeaturesRequest
import unnamed.DefaultSuperappAppBridge
import unnamed.DefaultSuperappCacheBridge
import unnamed.DefaultSuperappCrashBridge
import unnamed.DefaultSuperappLocationBridge
import unnamed.DefaultSuperappLogBridge
import unnamed.DefaultSuperappNetworkBridge
import unnamed.DefaultSuperappPermissionsBridge
import unnamed.DefaultSuperappSessionBridge
import unnamed.DefaultSuperappStorageBridge
import unnamed.DefaultSuperappUiBridge
import unnamed.DefaultSuperappUserBridge
import unnamed.IncidentHandlerFactory
import unnamed.ServiceLocator
import unnamed.SingleThreadExecutorService
import unnamed.StubSuperappAdBridge
import unnamed.StubSuperappAnalyticsBridge
import unnamed.SuperappAdBridge
import unnamed.SuperappAppBridge
import unnamed.SuperappCacheBridge
import unnamed.SuperappCrashBridge
import unnamed.SuperappLocationBridge
import unnamed.SuperappLogBridge
import unnamed.SuperappNetworkBridge
import unnamed.SuperappPermissionsBridge
import unnamed.SuperappPostInitTask
import unnamed.SuperappSessionBridge
import unnamed.SuperappStorageBridge
import unnamed.SuperappUiBridge
import unnamed.SuperappUserBridge
import unnamed.VkHostManager
import unnamed.VkHostStorageFactory

object SuperappKit {

    @JvmStatic
    fun init(config: SuperappKitConfig, bridges: SuperappKitBridges.Bridges) {
        val bridgeFactory = BridgeFactory(config)
        initInternal(config, bridges, bridgeFactory.toBridges())
    }

    @JvmStatic
    fun initInternal(
        config: SuperappKitConfig,
        bridges: SuperappKitBridges.Bridges,
        externalBridges: SuperappKitBridges.ExternalBridges
    ) {
        // A call made after init has finished fails fast outside the lock. A thread that passes
        // this check while another thread is initializing finds the flag set inside the lock and
        // returns with only a warning.
        if (isInitialized()) {
            throw IllegalStateException("SuperappKit was already initialized!")
        }
        synchronized(this) {
            if (isInitialized()) {
                WebLogger.warn("SuperappKit was already initialized!")
                return
            }
            // Timing is optional: any failure while starting the tracker is swallowed, so it
            // cannot abort init.
            try {
                SuperAppKitPerformanceRouter.initTimeTracker().begin()
            } catch (ignored: Throwable) {
            }

            // isInitialized delegates to SuperappKitBridges, which is the first thing initialized
            // inside the lock.
            SuperappKitBridges.init(
                config.superappConfig,
                bridges,
                externalBridges
            )
            // The host manager gets fresh host storage and the API core's setter as its callback.
            // Outside single-app mode, the API core's host-change listener is also pointed back at
            // setHost.
            val superappExecutors = VkHostManager
            superappExecutors.init(VkHostStorageFactory.create(), SuperappApiCore::setVKHostInternal)
            if (!config.superappConfig.isSingleAppMode) {
                SuperappApiCore.addHostChangedListener(superappExecutors::setHost)
            }

            config.authLibConfig.let { VkClientAuthLib.initialize(it) }

            val superappConfig = config.superappConfig

            val settings = superappConfig.anonymousFeatureSettings

            // Every method of the provider below returns this same executor and ignores thread
            // name, priority and keep-alive. For example, createExecutor("x", 5, 1000L) and
            // backgroundExecutor() both hand back this one instance for the feature-toggle work.
            val singleThreadExecutor = SingleThreadExecutorService()

            // The feature manager is notified at once with the anonymous settings and a false
            // flag, before the background refresh below is queued.
            AnonymousFeatureManagerUtils(
                superappConfig.togglesConfig,
                object : SuperappConfig.ExecutorProvider {
                    override fun defaultExecutor(): ExecutorService = singleThreadExecutor

                    override fun createExecutor(
                        threadName: String,
                        priorityValue: Int,
                        keepAliveTimeMs: Long
                    ): ExecutorService = singleThreadExecutor

                    override fun backgroundExecutor(): ExecutorService = singleThreadExecutor
                }
            ).onFeatureStateChanged(AnonymousFeaturesRequest(settings, false))

            // The refresh runs on the config's own background executor, not the one built above.
            // It reads the service locator's current value when the task executes, not when it is
            // queued.
            superappConfig
                .executorProvider
                .backgroundExecutor()
                .execute {
                    config.superappConfig
                        .anonymousFeatureSettings
                        .featureManager
                        .update(ServiceLocator.instance().current())
                }

            // appContext must be an Application instance; otherwise the cast throws and none of
            // the remaining steps run, although the bridges are already registered.
            val application = config.authLibConfig.appContext as Application

            SuperappLogger.init(
                app = application,
                consoleTracking = superappConfig.loggingConfig.isConsoleTrackingEnabled,
                fileTracking = superappConfig.loggingConfig.isFileTrackingEnabled,
                throwableLogger = superappConfig.throwableLogger,
                performanceConfig = superappConfig.debugConfig.performanceConfig
            )

            SuperappSessionStat.init(app = application, config = superappConfig.loggingConfig)

            // Unless disabled in config, the kit installs a process-wide default uncaught
            // exception handler; any failure while creating or installing it is ignored.
            if (!superappConfig.isExceptionHandlerDisabled) {
                try {
                    Thread.setDefaultUncaughtExceptionHandler(
                        SuperappkitUncaughtExceptionHandler(
                            incidentHandler = IncidentHandlerFactory.create(application),
                        )
                    )
                } catch (ignored: Throwable) {
                }
            }

            try {
                SuperAppKitPerformanceRouter.initTimeTracker().end(application)
            } catch (ignored: Throwable) {
            }

            // The post-init task runs only outside single-app mode, as the last step after logging
            // and crash handling are set up.
            if (!superappConfig.isSingleAppMode) {
                SuperappPostInitTask.run()
            }
        }
    }

    /**
     * A ready-made builder for bridges
     */
    class BridgeFactory(config: SuperappKitConfig) {

        /**
         * The var fields let a caller replace any default before toBridges. Reassigning a field
         * afterwards does not change an ExternalBridges value that was already returned.
         */
        @JvmField
        var sessionBridge: SuperappSessionBridge = DefaultSuperappSessionBridge()

        @JvmField
        var userBridge: SuperappUserBridge = DefaultSuperappUserBridge()

        @JvmField
        var networkBridge: SuperappNetworkBridge = DefaultSuperappNetworkBridge()

        @JvmField
        var cacheBridge: SuperappCacheBridge = DefaultSuperappCacheBridge()

        /**
         * Analytics bridge chosen by the analytics config
         */
        @JvmField
        val analyticsBridge: SuperappAnalyticsBridge = createAnalyticsBridge(config.analyticsConfig)

        @JvmField
        var locationBridge: SuperappLocationBridge = DefaultSuperappLocationBridge()

        @JvmField
        var storageBridge: SuperappStorageBridge = DefaultSuperappStorageBridge()

        @JvmField
        var appBridge: SuperappAppBridge = DefaultSuperappAppBridge()

        @JvmField
        var purchasesBridge: SuperappPurchasesBridge = DefaultPurchasesBridge()

        @JvmField
        var logBridge: SuperappLogBridge = DefaultSuperappLogBridge()

        /**
         * Built during construction: if the default ad bridge's constructor throws, a stub ad
         * bridge is used instead.
         */
        @JvmField
        var adBridge: SuperappAdBridge = createAdBridge()

        @JvmField
        var permissionsBridge: SuperappPermissionsBridge = DefaultSuperappPermissionsBridge()

        /**
         * Applied to userBridge each time toBridges runs, so it must be set before that call.
         */
        @JvmField
        var userAgent: String = ""

        @JvmField
        var crashBridge: SuperappCrashBridge = DefaultSuperappCrashBridge()

        @JvmField
        var uiBridge: SuperappUiBridge = DefaultSuperappUiBridge()

        /**
         * Creates default ad bridge
         */
        private fun createAdBridge(): SuperappAdBridge = runCatching { DefaultSuperappAdBridge() }.getOrNull()
            ?: StubSuperappAdBridge()

        /**
         * A disabled config wins even without a tracker id. With analytics enabled and trackerId
         * null, constructing the whole factory throws. If the analytics bridge's constructor
         * throws, the stub is used instead. For example, isDisabled=false with trackerId=null
         * throws, while isDisabled=true with trackerId=null yields the stub.
         */
        private fun createAnalyticsBridge(config: AnalyticsConfig): SuperappAnalyticsBridge {
            return when {
                config.isDisabled -> StubSuperappAnalyticsBridge
                config.trackerId == null -> throw IllegalStateException(
                    "You should either provide MyTracker ID or disable analytics via disableMyTrackerAnalytics()"
                )
                else -> runCatching {
                    MyTrackerAnalytics(config)
                }.getOrNull() ?: StubSuperappAnalyticsBridge
            }
        }

        /**
         * Copies the current field values into a new ExternalBridges. Each call also sets
         * userAgent on whichever instance userBridge holds, which mutates that instance.
         */
        fun toBridges(): SuperappKitBridges.ExternalBridges = SuperappKitBridges.ExternalBridges(
            sessionBridge = sessionBridge,
            userBridge = userBridge.apply { setUserAgent(this@BridgeFactory.userAgent) },
            networkBridge = networkBridge,
            cacheBridge = cacheBridge,
            analyticsBridge = analyticsBridge,
            locationBridge = locationBridge,
            storageBridge = storageBridge,
            logBridge = logBridge,
            appBridge = appBridge,
            adBridge = adBridge,
            permissionsBridge = permissionsBridge,
            crashBridge = crashBridge,
            purchasesBridge = purchasesBridge,
            uiBridge = uiBridge
        )
    }

    /**
     * Reads the state of SuperappKitBridges, the registry that initInternal initializes first
     * inside its lock.
     */
    @JvmStatic
    fun isInitialized() = SuperappKitBridges.isInitialized()
}
