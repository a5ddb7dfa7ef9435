/*
 * Links a screen to two sources: the server's payment types from BillingRepository and the
 * controller's billingState, which is watched only for USER_CANCELED. Both observers are bound to
 * the screen's lifecycle, and the interactor registers itself on that lifecycle so that ON_DESTROY
 * runs unsubscribe. After unsubscribe the subscribed flag stops any further callbacks from
 * reaching the screen.
 */
package ru.lorrevio.client.billing

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import java.lang.ref.WeakReference
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.core_module.billing.BillingRepository
import ru.lorrevio.client.v2.analytics.IPerformanceTracer
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway
import ru.lorrevio.client.v3.domain.interactors.ShowcaseInteractor
import unnamed.AppLogger

/**
 * Loads a showcase's payment types from the server for a screen, and tells the screen when the
 * user cancels the Google Play purchase flow. Observers live as long as the screen's lifecycle.
 */
class ShowcaseInteractorImpl(
    private val repository: BillingRepository,
    private val billingController: GooglePlayBillingController,
    private val sessionSettingsGateway: ISessionSettingsGateway,
    private val performanceTracer: IPerformanceTracer,
) : ShowcaseInteractor, LifecycleObserver {
    /**
     * Held weakly so the interactor does not keep the screen alive; unsubscribe needs
     * getPaymentTypes to have set it first.
     */
    private lateinit var viewRef: WeakReference<LifecycleOwner>
    /**
     * Checked inside both observers, so callbacks that are still queued after unsubscribe are
     * dropped.
     */
    private var subscribed = false
    private var stateObserver: Observer<GooglePlayBillingController.BillingState>? = null

    override fun getPaymentTypes(lifecycleOwner: LifecycleOwner, service: String, callback: ShowcaseInteractor.Callback) {
        AppLogger.info(logTag, "Get payment types of $service.")
        // Each call overwrites viewRef and stateObserver, so unsubscribe acts on the latest screen
        // and observer.
        viewRef = WeakReference(lifecycleOwner)
        subscribed = true
        lifecycleOwner.lifecycle.addObserver(this)

        val observer = Observer<GooglePlayBillingController.BillingState> { state ->
            if (subscribed && state == GooglePlayBillingController.BillingState.USER_CANCELED) {
                callback.onCancel()
            }
        }
        stateObserver = observer
        // Observes the billingState instance the controller holds at this moment; a later start on
        // the controller replaces that instance.
        billingController.billingState.observe(lifecycleOwner, observer)

        repository.getPaymentTypes(service).observe(lifecycleOwner) { status ->
            if (!subscribed) return@observe
            when (status.state) {
                // LOADING and any other states are ignored; null data is passed on as an empty
                // result.
                LoadingState.SUCCESS -> callback.onSuccess(status.statusData.orEmpty())
                LoadingState.ERROR -> callback.onError()
                else -> {}
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        AppLogger.info(logTag, "onDestroy, unsubscribe.")
        unsubscribe()
    }

    fun unsubscribe() {
        AppLogger.info(logTag, "Unsubscribe.")
        subscribed = false
        val view = viewRef.get()
        // If the screen has already been collected, no observers are removed here; the reference
        // is cleared either way.
        if (view != null) {
            stateObserver?.run {
                billingController.billingState.removeObserver(this)
            }
            view.lifecycle.removeObserver(this)
        }
        viewRef.clear()
    }

    val logTag: String
        get() = "[ Billing ] ${ShowcaseInteractorImpl::class.java.simpleName}"

    companion object
}
