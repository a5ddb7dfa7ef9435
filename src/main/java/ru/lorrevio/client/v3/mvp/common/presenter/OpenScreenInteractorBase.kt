/*
 * Runs one screen-opening attempt at a time: open observes the caller's lifecycle, keeps weak
 * references to it, the start point and the listener, lets the subclass act in handleOpening, then
 * asks the ScreenAvailabilityChecker. The checker's answer reaches handleCheckerSuccess or
 * handleCheckerError, whose defaults call stopWithSuccess or stopWithError; these clear the
 * opening flag, notify the listener and drop all references. A destroyed lifecycle ends the
 * attempt without notifying.
 */
package ru.lorrevio.client.v3.mvp.common.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import java.lang.ref.WeakReference
import ru.lorrevio.client.navigation.StartPoint
import unnamed.Logger

/**
 * Обьект отвечающий за открытие экрана
 */
abstract class OpenScreenInteractorBase(
    private val checker: ScreenAvailabilityChecker
) : OpenScreenInteractor {

    companion object {
        private val TAG = OpenScreenInteractorBase::class.java.simpleName
    }

    private var lifecycleRef = WeakReference<Lifecycle>(null)
    private var startPointRef = WeakReference<StartPoint?>(null)
    private var listenerRef = WeakReference<OpenScreenInteractor.OpenScreenListener?>(null)
    private var checkerListenerRef = WeakReference<ScreenAvailabilityChecker.Listener>(null)
    private var _isOpening = false

    private fun log(message: String) {
        Logger.debug(TAG, message)
    }

    private fun unsubscribe() {
        log("unsubscribe")

        lifecycleRef.get()?.removeObserver(this)
        lifecycleRef.clear()
        startPointRef.clear()
        listenerRef.clear()
        checkerListenerRef.clear()
    }

    // метод хендлер для расширенного класса
    abstract fun handleOpening(parameters: OpenScreenParameters)

    /**
     * Answers that arrive after unsubscribe, or after the start point is collected, find the
     * reference empty and are ignored.
     */
    private val checkerListener = object : ScreenAvailabilityChecker.Listener {
        override fun onNotAvailable(reason: Int) {
            startPointRef.get()?.let { handleCheckerError(it, reason) }
        }

        override fun onAvailable() {
            startPointRef.get()?.let { handleCheckerSuccess(it) }
        }
    }

    fun check() {
        // The weak reference points to a field of this object, so the listener lives as long as
        // the interactor.
        checkerListenerRef = WeakReference(checkerListener)
        checkerListenerRef.get()?.let { checker.check(it) }
    }

    open fun handleCheckerError(
        startPoint: StartPoint,
        code: Int
    ) {
        stopWithError(code)
    }

    open fun handleCheckerSuccess(startPoint: StartPoint) {
        stopWithSuccess()
    }

    final override fun open(
        lifecycleOwner: LifecycleOwner,
        startPoint: StartPoint,
        parameters: OpenScreenParameters,
        listener: OpenScreenInteractor.OpenScreenListener?
    ) {

        // A second call during a running attempt is dropped, and its listener is never notified.
        if (isOpening()) {
            log("Opening already in progress")
            return
        }

        log("open")
        _isOpening = true
        // Registered before handleOpening, so a destroy during the attempt still reaches
        // onDestroy.
        lifecycleOwner.lifecycle.addObserver(this)

        lifecycleRef = WeakReference(lifecycleOwner.lifecycle)
        startPointRef = WeakReference(startPoint)
        listenerRef = WeakReference(listener)

        handleOpening(parameters)

        check()
    }

    fun stopWithError(errorCode: Int) {
        log("Stop opening with error $errorCode")
        _isOpening = false
        // The flag is cleared before the listener runs, so isOpening already returns false inside
        // onError.
        listenerRef.get()?.onError(errorCode)
        unsubscribe()
    }

    fun stopWithSuccess() {
        log("Opening screen success")
        _isOpening = false
        listenerRef.get()?.onSuccess()
        unsubscribe()
    }

    override fun isOpening(): Boolean = _isOpening

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        log("onDestroy")
        _isOpening = false
        unsubscribe()
    }
}
