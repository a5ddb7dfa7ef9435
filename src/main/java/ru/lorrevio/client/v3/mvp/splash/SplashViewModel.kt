/*
 * Drives the splash screen's startup. initialize stores the restart flag once. startInitializing
 * then runs the interactor once in viewModelScope, passing the intent and that flag, and sends the
 * result through navigationEvent. initialize must run first, or the interactor and the trace see
 * restart as false. traceOnCreate and traceOnDestroy open and close the same "SplashInit" trace.
 */
package ru.lorrevio.client.v3.mvp.splash

import android.app.ActivityManager
import android.content.Context
import android.content.Intent

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.v2.view.runIfSdkAtLeast
import ru.lorrevio.client.v3.domain.interactors.splash.SplashInitInteractor
import ru.lorrevio.client.v3.domain.interactors.splash.SplashInitResult
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData

import unnamed.SaleTracer

class SplashViewModel(
    private val tracer: SaleTracer,
    private val splashInitInteractor: SplashInitInteractor
) : BaseViewModel() {

    private var initialized = false
    private var started = false
    private var restart = false

    fun initialize(isRestart: Boolean) {
        // Only the first call's isRestart is kept, and later calls are ignored even when they pass
        // a different value.
        if (initialized) {
            return
        }
        initialized = true
        restart = isRestart
    }

    val alreadyStarted: Boolean
        get() = started

    fun startInitializing(intent: Intent) {
        if (started) {
            return
        }
        // The flag is set before launching, so a second call made while the coroutine still runs
        // does nothing.
        started = true

        // viewModelScope cancels this work when the ViewModel is cleared, and then no result is
        // dispatched.
        viewModelScope.launch {
            val initResult = splashInitInteractor.initialize(intent, restart)
            navigationEvent.dispatch(initResult)
        }
    }

    fun traceOnCreate() {
        tracer.startTrace("SplashInit")
        tracer.putAttribute("SplashInit", "Restart", restart)

        // Whenever this expression yields null, including when no ActivityManager is returned, the
        // elvis records false.
        tracer.putAttribute(
            "SplashInit",
            "backgroundRestricted",
            runIfSdkAtLeast(28) {
                (MambaApplication.getContext().getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)
                    ?.isBackgroundRestricted
            } ?: false
        )
    }

    fun traceOnDestroy() {
        tracer.stopTrace("SplashInit")
    }

    val navigationEvent: EventLiveData<SplashInitResult> = EventLiveData()
}
