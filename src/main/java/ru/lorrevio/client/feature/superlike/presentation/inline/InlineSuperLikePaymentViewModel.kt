/*
 * Turns super-like events into one-shot UI effects sent through a shared flow. Call startPayment
 * first: it stores the minimum result delay and binds the use case to the view's saved state and
 * caller. handleEvent routes each event to a handler. A click runs the inline payment in
 * viewModelScope, holds the result back until the minimum delay has passed, and maps it to a
 * success, advanced-screen or confirmation effect. Each effect is emitted from its own coroutine,
 * which waits for a collector.
 */
package ru.lorrevio.client.feature.superlike.presentation.inline

import android.os.SystemClock

import androidx.lifecycle.viewModelScope

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import ru.lorrevio.client.core_module.products.usecase.PaymentResult
import ru.lorrevio.client.feature.superlike.domain.interactor.InlineSuperLikePaymentUsecase
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.mvp.sales.model.IAdvancedPaymentResultViewModel

import androidx.savedstate.SavedStateRegistryOwner
import unnamed.BaseLogger
import unnamed.logThrowable

class InlineSuperLikePaymentViewModel(
    private val useCase: InlineSuperLikePaymentUsecase
) : BaseLogger() {

    /**
     * Attached only to the click coroutine, so an exception from the payment call is logged
     * instead of being rethrown.
     */
    private class SuperLikeExceptionHandler(
        private val model: InlineSuperLikePaymentViewModel
    ) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            model.logThrowable(exception)
        }
    }

    /**
     * Set by startPayment; zero means results are never held back.
     */
    private var resultDelayMs = 0L

    private val sideEffects = MutableSharedFlow<InlineSideEffect>()
    val sideEffectFlow = sideEffects.asSharedFlow()

    /**
     * The flow is built with default settings, so it has no buffer and emit also suspends until
     * the collectors have received the effect.
     */
    private suspend fun sendSideEffect(effect: InlineSideEffect) {
        // The flow keeps no replay, so wait until someone collects it
        sideEffects.subscriptionCount.first { it > 0 }
        sideEffects.emit(effect)
    }

    /**
     * Each sender launches its own coroutine, so synchronous handlers can call it without
     * suspending.
     */
    private fun sendSuccessSideEffect(isNative: Boolean) {
        viewModelScope.launch {
            sendSideEffect(InlineSideEffect.HandleSuccessfulPayment(isNative))
        }
    }

    private fun sendPendingSideEffect(url: String) {
        viewModelScope.launch {
            sendSideEffect(InlineSideEffect.HandlePendingPayment(url))
        }
    }

    private fun showAdvancedScreen(result: PaymentResult.NeedsAdvanced) {
        viewModelScope.launch {
            sendSideEffect(
                InlineSideEffect.OpenAdvancedPaymentScreen(
                    orderId = result.orderId,
                    serviceId = result.serviceId,
                    amount = result.amount
                )
            )
        }
    }

    private fun showConfirmationDialog(userId: Long, photoId: Long?) {
        viewModelScope.launch {
            sendSideEffect(
                InlineSideEffect.OpenSuperLikeDialog(
                    userId = userId,
                    photoId = photoId
                )
            )
        }
    }

    fun handleEvent(event: SuperLikeEvent) {
        when (event) {
            is SuperLikeEvent.SuperLikeClick -> onSuperLikeClick(
                userId = event.userId, photoId = event.photoId, source = event.source
            )
            is SuperLikeEvent.AdvancedPaymentResult ->
                handleAdvancedResult(result = event.result)
            is SuperLikeEvent.ConfirmationResult ->
                handleConfirmationResult(
                    status = event.success,
                    issue = event.issue,
                    isNative = event.isNative
                )
        }
    }

    /**
     * Only later clicks use the new delay, because onSuperLikeClick reads resultDelayMs after the
     * payment call returns.
     */
    fun startPayment(caller: SalesCaller, stateRegistryOwner: SavedStateRegistryOwner, minResultDelayMs: Long = 0) {
        this.resultDelayMs = minResultDelayMs
        useCase.bindToView(stateRegistryOwner, caller)
    }

    private fun onSuperLikeClick(userId: Long, photoId: Long?, source: Int) {
        viewModelScope.launch(SuperLikeExceptionHandler(this)) {
            // elapsedRealtime is monotonic, so changing the wall clock cannot distort the measured
            // wait.
            val startTime = SystemClock.elapsedRealtime()
            val payment = useCase.tryInlineSuperLike(userId, photoId, source).let { payment ->
                // Hold the result back until at least resultDelayMs has passed since the click
                val delayMs = resultDelayMs - (SystemClock.elapsedRealtime() - startTime)
                // With resultDelayMs 800 and a call taking 300 ms, the wait is 500 ms. A call
                // longer than 800 ms gives a negative value, so there is no wait.
                if (delayMs > 0) delay(delayMs)
                payment
            }
            when (payment) {
                is PaymentResult.Success ->
                    sendSuccessSideEffect(payment.isNativePayment)
                is PaymentResult.NeedsAdvanced ->
                    showAdvancedScreen(result = payment)
                is PaymentResult.Error ->
                    Unit
                PaymentResult.NeedsConfirmation ->
                    showConfirmationDialog(userId, photoId)
            }
        }
    }

    /**
     * On success, the caller's native flag is passed on. On failure, only a PendingPayment issue
     * produces an effect, which carries its url.
     */
    private fun handleConfirmationResult(
        status: Boolean,
        issue: IAdvancedPaymentResultViewModel.Issue,
        isNative: Boolean
    ) = if (status) sendSuccessSideEffect(isNative = isNative)
    else when (issue) {
        is IAdvancedPaymentResultViewModel.Issue.PendingPayment ->
            sendPendingSideEffect(url = issue.url)
        else -> Unit
    }

    /**
     * Success from the advanced screen is always reported as non-native.
     */
    private fun handleAdvancedResult(
        result: IAdvancedPaymentResultViewModel.PaymentResult2
    ) = result.run {
        // The local copy lets issue be smart-cast to PendingPayment below, which a property read
        // through run would not allow.
        val issue = issue
        when {
            isSuccessful -> sendSuccessSideEffect(isNative = false)
            issue is IAdvancedPaymentResultViewModel.Issue.PendingPayment ->
                sendPendingSideEffect(issue.url)
            else -> Unit
        }
    }

}
