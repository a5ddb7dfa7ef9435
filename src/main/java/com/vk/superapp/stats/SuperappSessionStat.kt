/*
 * Reports app session starts and ends by watching activity lifecycle events. init hands setup to
 * the browser core executor. That setup builds stat parameters shared by the start and end
 * actions, initialises the lifecycle dispatcher, then registers an observer wrapping both actions.
 * The observer's single flag pairs each start with at most one end.
 */
package com.vk.superapp.stats

import android.app.Activity
import android.app.Application
import com.vk.core.util.DeviceIdProvider
import com.vk.lifecycle.AppLifecycleDispatcher
import com.vk.superapp.SuperappBrowserCore
import com.vk.superapp.api.core.SuperappApiCore
import com.vk.superapp.core.SuperappConfig
import unnamed.SessionStatParams
import unnamed.ServiceLocator

/**
 * Session statistics: tracks session start and session end.
 */
internal object SuperappSessionStat {
    /**
     * Returns at once; all tracking setup runs later on the executor thread.
     */
    fun init(appContext: Application, appInfo: SuperappConfig.AppInfo) {
        SuperappBrowserCore
            .getExecutor()
            .execute { startSessionTracking(appContext, appInfo) }
    }

    private fun startSessionTracking(appContext: Application, appInfo: SuperappConfig.AppInfo) {
        // uid is a function, so the current account's id is read when the actions call it rather
        // than fixed at setup.
        val params = SessionStatParams(
            appId = SuperappApiCore.getAppId(),
            applicationStatId = appContext.packageName,
            appVersion = appInfo.getAppVersion().toInt(),
            deviceId = DeviceIdProvider.getDeviceId(appContext),
            uid = { ServiceLocator.get().getCurrentAccount().getUserId().value }
        )

        AppLifecycleDispatcher.init(appContext)

        val sessionStartAction = SessionStartAction(
            appContext,
            params,
        )

        val sessionEndAction = SessionEndAction(
            appContext,
            params,
        )

        AppLifecycleDispatcher.addListener(
            SessionLifecycleObserver(
                onSessionStart = sessionStartAction,
                onSessionEnd = sessionEndAction
            )
        )
    }

    internal class SessionLifecycleObserver(
        private val onSessionStart: () -> Unit,
        private val onSessionEnd: () -> Unit,
    ) : AppLifecycleDispatcher.Listener() {

        /**
         * Guards against duplicate reports: start fires only when inactive, end only when active.
         */
        private var isSessionActive = false

        override fun onActivityStarted(activity: Activity) {
            // With two activities, starting A and then B reports one start, because the second
            // call finds the session already active.
            if (isSessionActive) return
            onSessionStart()
            isSessionActive = true
        }

        override fun onActivityStopped() {
            if (!isSessionActive) return
            onSessionEnd()
            isSessionActive = false
        }

        /**
         * A pause ends the session just as a stop does, so a pause followed by a stop reports only
         * one end.
         */
        override fun onActivityPaused() {
            if (!isSessionActive) return
            onSessionEnd()
            isSessionActive = false
        }
    }
}
