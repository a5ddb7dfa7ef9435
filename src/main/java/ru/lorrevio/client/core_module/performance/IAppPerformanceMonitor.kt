/*
 * Declares a performance monitor that is set up with the application and a debug flag, may supply
 * a Timber tree, and can be tied to a user id.
 */
package ru.lorrevio.client.core_module.performance

import android.app.Application

import timber.log.Timber

interface IAppPerformanceMonitor {

    val timberTree: Timber.Tree?

    fun initWithApplication(application: Application, debugMode: Boolean)

    fun attachUserId(userId: Int)
}
