/*
 * Runs the startup purchase-consumption chain for one lifecycle owner. startConsumeFlow registers
 * for the owner's lifecycle, wraps the callback in a trace and starts the billing controller
 * without reconnection. When the controller reports SERVICE_CONNECTED, inapp purchases are
 * consumed first, then subscriptions. Each step continues on either consumeSucceed or
 * consumeFailed, and the chain ends with onFinished("Success"). A failed connection state
 * disconnects and finishes with "Failed". ON_DESTROY stops the trace and tears everything down.
 * callbackWrapper and the weak owner reference are the state shared between these paths.
 */
package ru.lorrevio.client.billing

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent

import java.lang.ref.WeakReference

import javax.inject.Inject

import ru.lorrevio.client.util.LogHelper
import ru.lorrevio.client.v2.analytics.IPerformanceTracer
import ru.lorrevio.client.v3.domain.interactors.ConsumePurchasesInteractor
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData

/*
 * Класс производит цепочку действий на потреблении товаров из аккаунта пользователя Google Play
 * Используется при старте приложения (Startup case)
 */
class ConsumePurchasesInteractorImpl @Inject constructor(
    private val googlePlayController: GooglePlayBillingController,
    private val consumeManager: ConsumeManager,
    private val tracer: IPerformanceTracer
) : ConsumePurchasesInteractor, LifecycleObserver {

    /**
     * Set in subscribe and nulled in unsubscribe. Every use is a safe call, so tracing and
     * callback calls made after teardown do nothing.
     */
    private var callbackWrapper: TracedCallbackWrapper? = null
    /**
     * Weak, so the interactor does not keep the owner alive. It starts empty, so get() returns
     * null until subscribe runs.
     */
    private var ownerRef = WeakReference<LifecycleOwner>(null)

    private fun subscribe(owner: LifecycleOwner, callback: ConsumePurchasesInteractor.Callback) {
        LogHelper.d(logTag, "Subscribe.")
        // Registering as an observer is what makes onDestroy run on the owner's ON_DESTROY.
        owner.lifecycle.addObserver(this)
        ownerRef = WeakReference(owner)

        callbackWrapper = TracedCallbackWrapper(tracer, callback).apply {
            startTrace()
        }
    }

    private fun unsubscribe() {
        LogHelper.d(logTag, "Unsubscribe.")
        consumeManager.stopBillingClient()

        // If the owner has already been collected, observer removal is skipped and only the
        // reference is cleared.
        ownerRef.get()?.apply{
            googlePlayController.billingState.removeObservers(this)
            consumeManager.consumeSucceed.removeObservers(this)
            consumeManager.consumeFailed.removeObservers(this)
            // Inside apply, this is the owner, so the qualified this is needed to detach the
            // interactor itself.
            lifecycle.removeObserver(this@ConsumePurchasesInteractorImpl)
        }
        ownerRef.clear()
        callbackWrapper = null
    }

    private fun consumePurchases(owner: LifecycleOwner) {
        LogHelper.d(logTag, "Start consuming purchases...")

        LogHelper.d(logTag, "Inapp Purchases first")
        // Each step gets its own fresh event. observeConsumeResults dispatches it on success and
        // on failure alike.
        val inappResult = EventLiveData<Void>()
        inappResult.observe(owner, object : Observer<Void> {
            override fun onChanged(t: Void) {
                LogHelper.d(logTag, "Inapps consume completed. Acknowledge Subscriptions...")
                // Removed before the next step starts, so a repeated inapp event cannot start the
                // subscription step twice.
                inappResult.removeObservers(owner)
                val subsResult = EventLiveData<Void>()
                subsResult.observe(owner, object : Observer<Void> {
                    override fun onChanged(t: Void) {
                        LogHelper.d(logTag, "Subscriptions Acknowledge completed. Finish")
                        callbackWrapper?.tracePlayIssue("Correct")
                        callbackWrapper?.onFinished("Success")
                        subsResult.removeObservers(owner)
                    }
                })
                // Subscription consumption starts only after the inapp result arrives, which keeps
                // the two product types in sequence.
                observeConsumeResults(subsResult, owner, "subs")
            }
        })
        // The inapp result observer is registered above before this call starts consumption, so
        // the result is not missed.
        observeConsumeResults(inappResult, owner, "inapp")
    }

    private fun connectBilling(owner: LifecycleOwner){
        // Observable binding to mark when client billing service is established
        val stateObserver = object : Observer<GooglePlayBillingController.BillingState?>{
            override fun onChanged(state: GooglePlayBillingController.BillingState?) {
                LogHelper.i(logTag, "Billing state update=$state")
                when (state) {
                    GooglePlayBillingController.BillingState.SERVICE_CONNECTED -> {
                        LogHelper.d(logTag, "Google Play Client connected. Query purchases.")
                        // Each SERVICE_CONNECTED emission starts a new consumption chain.
                        consumePurchases(owner)
                    }
                    // Only logged; neither the trace nor the callback is finished here.
                    GooglePlayBillingController.BillingState.SERVICE_NOT_CONNECTED -> {
                        LogHelper.i(logTag, "Google Play Client no more connected.")
                    }
                    else -> {
                        LogHelper.d(logTag, "Google Play Client connection failed. Error was: $state." +
                                " Unsubscribe.")
                        when(state) {
                            GooglePlayBillingController.BillingState.BILLING_UNAVAILABLE -> callbackWrapper?.tracePlayIssue("V3Unavailable")
                            else -> callbackWrapper?.tracePlayIssue("Disconnected")
                        }
                        googlePlayController.disconnect()
                        // Only this state observer is removed, so later states are ignored. The
                        // lifecycle registration stays until ON_DESTROY.
                        googlePlayController.billingState.removeObserver(this)
                        callbackWrapper?.onFinished("Failed")
                    }
                }
            }
        }

        // Passes ReconnectPolicy.NEVER with the Startup use case, so a lost connection ends the
        // flow through the else branch above.
        googlePlayController.start(GooglePlayBillingController.ReconnectPolicy.NEVER,
                GooglePlayBillingController.UseCase.Startup)

        // binding to the connection result
        googlePlayController.billingState.observe(owner, stateObserver)
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        LogHelper.d(logTag, "onDestroy. Unsubscribe by lifecycle.")
        // Must run before unsubscribe, which nulls callbackWrapper. Otherwise the trace would
        // never get its "Destroy" result.
        callbackWrapper?.onDestroy()
        unsubscribe()
    }

    override fun startConsumeFlow(lifecycleOwner: LifecycleOwner,callback: ConsumePurchasesInteractor.Callback) {
        // subscribe must come first, so that callbackWrapper exists before any billing state can
        // arrive.
        subscribe(lifecycleOwner, callback)
        connectBilling(lifecycleOwner)
    }

    /**
     * Both outcomes dispatch the same result, so the chain advances whether consumption succeeds
     * or fails. The type only changes the trace attribute name.
     */
    private fun observeConsumeResults(result: EventLiveData<Void>, owner: LifecycleOwner, type: String) {
            consumeManager.consumeSucceed.observe(owner, object : Observer<Unit> {
                override fun onChanged(t: Unit) {
                    LogHelper.i(logTag, "Consume succeed! ResultLiveData Active, observers: " +
                            result.hasActiveObservers() + ", " + result.hasObservers())
                    callbackWrapper?.traceProductTypeResult(type, "Success")
                    // This runs before dispatch, so this step's consumer cleanup happens before
                    // the result observer starts the next step.
                    consumeManager.unsubscribeConsumers(owner)
                    result.dispatch()
                }
            })

            consumeManager.consumeFailed.observe(owner, object : Observer<Unit> {
                override fun onChanged(t: Unit) {
                    LogHelper.i(logTag, "Consume failed! ResultLiveData Active, observers: " +
                            result.hasActiveObservers() + ", " + result.hasObservers())
                    callbackWrapper?.traceProductTypeResult(type, "Failed")
                    consumeManager.unsubscribeConsumers(owner)
                    result.dispatch()
                }
            })

        // Consumption is requested only after both outcome observers are attached.
        consumeManager.consumeUnhandledPurchases(owner, type)
    }

    /**
     * Guards the "PlayPurchasesConsumer" trace with the tracing flag. Attributes are recorded only
     * while the trace is running; otherwise a warning is logged. Inner, so it can use the outer
     * logTag.
     */
    private inner class TracedCallbackWrapper(
        private val tracer: IPerformanceTracer,
        private val callback: ConsumePurchasesInteractor.Callback,
        private var tracing: Boolean = false
    ) {
        fun onDestroy() {
            stopTrace("Destroy")
        }

        /**
         * The trace is stopped before the callback runs. The callback still runs if the trace was
         * already stopped.
         */
        fun onFinished(result: String) {
            stopTrace(result)
            callback.onFinished()
        }

        fun startTrace() {
            tracer.traceProcess("PlayPurchasesConsumer")
            tracing = true
        }

        private fun checkStarted(): Boolean {
            if (!tracing) {
                LogHelper.w(logTag, "Can trace attribute because trace does't start")
                return false
            }
            return true
        }

        /**
         * Idempotent: a second call, for example onDestroy after onFinished, returns early.
         * CompleteResult is recorded just before the trace stops.
         */
        private fun stopTrace(result : String) {
            if (!tracing) return
            tracer.traceAttribute("PlayPurchasesConsumer", "CompleteResult", result)
            tracer.stopTrace("PlayPurchasesConsumer")
            tracing = false
        }

        fun tracePlayIssue(issue: String) {
            if (checkStarted()) {
                tracer.traceAttribute("PlayPurchasesConsumer", "PlayIssue", issue)
            }
        }

        fun traceProductTypeResult(type: String, result: String) {
            if (checkStarted()) {
                // For example, type "subs" with "Failed" records attribute "subsConsumeResult" =
                // "Failed".
                tracer.traceAttribute("PlayPurchasesConsumer", "${type}ConsumeResult", result)
            }
        }
    }

    private val logTag: String
        get() = "[\u00a0Billing\u00a0] ${ConsumePurchasesInteractorImpl::class.java.simpleName}"

    companion object {}
}
