package ru.lorrevio.client.billing

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import java.lang.ref.WeakReference
import unnamed.AppLogger
import unnamed.ShowcaseInteractor
import unnamed.ShowcaseView
import unnamed.StateObserver

class ShowcaseInteractorImpl : ShowcaseInteractor {
    private lateinit var viewRef: WeakReference<ShowcaseView>
    private var subscribed = false
    private lateinit var billingController: GooglePlayBillingController
    private var stateObserver: StateObserver<GooglePlayBillingController.BillingState>? = null

    /**
     * Runs when the observed lifecycle is destroyed, so observers are released without an explicit
     * call.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        AppLogger.info(logTag, "onDestroy, unsubscribe.")
        unsubscribe()
    }

    override fun unsubscribe() {
        AppLogger.info(logTag, "Unsubscribe.")
        subscribed = false
        // Requires viewRef to be set first, or the lateinit access throws. If the view is already
        // collected, neither observer is removed here.
        val view = viewRef.get()
        if (view != null) {
            stateObserver?.run {
                billingController.billingState.removeObserver(this)
            }
            view.lifecycle.removeObserver(this)
        }
        // After clearing, later calls find no view and skip observer removal.
        viewRef.clear()
    }

    val logTag: String
        get() = "[ Billing ] ${ShowcaseInteractorImpl::class.java.simpleName}"

    companion object
}
