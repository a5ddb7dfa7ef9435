/*
 * Loads the user's subscriptions and saved payment details, turns them into one list of display
 * items with names and icons, and exposes the result as a State flow plus one-shot effects.
 * reloadData runs on construction and fetches VIP status, subscriptions and payment details at the
 * same time. Tapping a subscription may start native synchronization, which watches the
 * interactor's sync state, reloads on success and shows a notice on error. Otherwise the tap shows
 * a notice or emits a DeactivateSubscription effect. Deleting payment details drops the matching
 * item from the current state only after the server reports success.
 */
package ru.lorrevio.client.v3.ui.settings.payments

import android.content.res.Resources
import androidx.annotation.DrawableRes
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.core_module.vip.VipRefreshMode
import ru.lorrevio.client.v2.network.api.data.INotice
import ru.lorrevio.client.v2.network.api.data.IPaymentDetails
import ru.lorrevio.client.v2.network.api.data.ISubscriptionService
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v3.domain.controller.NoticeController
import ru.lorrevio.client.v3.ui.settings.payments.model.SubscriptionState
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import unnamed.PaymentArtefact
import unnamed.PaymentService
import unnamed.ProcessErrorInfo
import unnamed.ProfileCallback
import unnamed.SubscriptionInfo
import unnamed.SubscriptionsConfig
import ru.lorrevio.client.v2.billing.SynchronizeSubscriptionsInteractor as SubscriptionsInteractor
import unnamed.SynchronizableSubscription
import unnamed.VipStatusProvider
import androidx.lifecycle.asFlow
import unnamed.getOrNull
import unnamed.logDebug
import unnamed.logVerbose

class SettingsPaymentsViewModel(
    private val paymentsRepository: PaymentService,
    private val subscriptionsInteractor: SubscriptionsInteractor,
    private val noticeController: NoticeController,
    private val vipPermissions: VipStatusProvider,
    private val resources: Resources
) : BaseViewModel() {

    /**
     * Starts with isLoading true by default, which matches the reload started from init.
     */
    private val _state = MutableStateFlow(
        State()
    )
    val state: StateFlow<State> = _state.asStateFlow()

    /**
     * Created with no replay or buffer, so an effect emitted while nothing is collecting is
     * dropped rather than delivered later.
     */
    private val _effects = MutableSharedFlow<Effect>()
    val effects: SharedFlow<Effect> = _effects.asSharedFlow()

    /**
     * Collection of the interactor's sync state; it is cancelled before a new sync starts and
     * again when a terminal state arrives, so at most one collector runs.
     */
    private var syncJob: Job? = null

    init {
        reloadData()
    }

    /**
     * On a result other than SUCCESS nothing changes, and no error is shown to the user.
     */
    fun onPaymentDetailsDelete(paymentDetails: IPaymentDetails) {
        viewModelScope.launch {
            logVerbose("Deleting payment details: $paymentDetails")
            val loadingState = paymentsRepository.deletePaymentDetail(paymentDetails)
            if (loadingState == LoadingState.SUCCESS) {
                // The list items are PaymentMethodVO, so the cast targets the wrapped artefact;
                // subscription items never match and always stay, while every details item equal
                // to the deleted one is removed.
                val newArtifacts = _state.value.paymentArtefacts.filterNot { artefact ->
                    (artefact.artefact as? PaymentArtefact.Details)?.details == paymentDetails
                }
                _state.update { oldState ->
                    oldState.copy(paymentArtefacts = newArtifacts)
                }
            }
        }
    }

    /**
     * A SynchronizableSubscription that needs sync either starts sync (when it has a native
     * purchase) or shows the unable-to-restore notice, and stops there. Any other subscription, or
     * one needing no sync, goes to the deactivation effect.
     */
    fun onSubscriptionClicked(subscriptionService: ISubscriptionService) {
        viewModelScope.launch {
            logVerbose("Subscription action requested: $subscriptionService")
            val subscription = subscriptionService as? SynchronizableSubscription
            if (subscription != null) {
                logVerbose(
                    "It's native subscription."
                            + " HavePurchase: ${subscription.isHaveNativePurchase()}"
                            + ", Need to sync: ${subscription.isNeedSynchronize()}"
                )
                if (subscription.isNeedSynchronize()) {
                    if (subscription.isHaveNativePurchase()) {
                        synchronizeSubscriptions()
                    } else {
                        showUnableToRestoreNotice()
                    }
                    return@launch
                }
            }
            _effects.emit(Effect.DeactivateSubscription(subscriptionService))
        }
    }

    fun reloadData() {
        viewModelScope.launch {
            _state.update {
                it.copy(isLoading = true, isError = false)
            }

            // All three requests start before any await, so they run concurrently and the total
            // wait is roughly the slowest one.
            val vipRequest = async { vipPermissions.loadPermissions(VipRefreshMode.FORCE) }
            val subscriptionsRequest = async { paymentsRepository.getSubscriptions() }
            val paymentDetailsRequest = async { paymentsRepository.getPaymentDetailsList() }

            val vipPermissions = vipRequest.await()
            val subscriptionsRes = subscriptionsRequest.await()
            val paymentsDetailsRes = paymentDetailsRequest.await()

            val subscriptions = subscriptionsRes.data
            val paymentsDetails = paymentsDetailsRes.data
            // A failed VIP lookup counts as non-VIP instead of an error, so it never sets isError.
            val isVip = vipPermissions.getOrNull()?.hasVip == true

            // Either list request failing marks the whole screen as an error and leaves the
            // earlier paymentArtefacts in place.
            if (!subscriptionsRes.isSuccess() || !paymentsDetailsRes.isSuccess()) {
                _state.update {
                    it.copy(isLoading = false, isError = true)
                }
            } else {
                // Subscriptions are added before payment details, which fixes their order in the
                // displayed list.
                val mutableData = mutableListOf<PaymentArtefact>()

                // Unless all subscription types are enabled, only bank card subscriptions are listed
                subscriptions
                    ?.let { list ->
                        if (SubscriptionsConfig.showAllSubscriptionTypes) {
                            list
                        } else {
                            // For example, with the flag off a list of BankCards and GooglePlay
                            // subscriptions shows only the BankCards one.
                            list.filter { it.subscriptionType == "BankCards" }
                        }
                    }
                    ?.map { PaymentArtefact.Subscription(it) }
                    ?.let(mutableData::addAll)

                // Receives the unfiltered list, so hidden subscription types still affect the
                // derived subscription state; a null list counts as empty.
                onSubscriptionsLoaded(subscriptions ?: emptyList(), isVip)

                paymentsDetails
                    ?.map { PaymentArtefact.Details(it) }
                    ?.let(mutableData::addAll)

                val mapped = mapToPaymentMethods(mutableData)

                _state.update {
                    it.copy(isLoading = false, paymentArtefacts = mapped)
                }
            }
        }
    }

    /**
     * Called from inside the click coroutine, so the sync call below runs after the collector has
     * been set up.
     */
    private suspend fun synchronizeSubscriptions() {
        logVerbose("Synchronize subscriptions. Add synchronize subscriptions source.")

        // Cleared only by a later SUCCESS (through reloadData) or ERROR state; other states leave
        // it set.
        _state.update {
            it.copy(isLoading = true)
        }

        syncJob?.cancel()
        syncJob = viewModelScope.launch {
            subscriptionsInteractor.syncSubscriptionsState.asFlow().collect { onSyncStateChanged(it) }
        }

        subscriptionsInteractor.synchronizeSubscriptions()
    }

    /**
     * Only SUCCESS and ERROR are terminal here: both stop the collection. SUCCESS reloads
     * everything, and ERROR clears loading and shows the failed-to-restore notice.
     */
    private fun onSyncStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.SUCCESS -> {
                logVerbose("Synchronize subscriptions succeed. Remove synchronize subscriptions source.")
                syncJob?.cancel()
                reloadData()
            }

            LoadingState.ERROR -> {
                logDebug("Synchronize subscriptions failed. Remove synchronize subscriptions source. Restore state ${_state.value.subscriptionInfo?.state}.")
                syncJob?.cancel()

                _state.update {
                    it.copy(isLoading = false)
                }

                showFailedToRestoreNotice()
            }

            else -> {
                //no-op
            }
        }
    }

    /**
     * Both flags need a non-empty list where every item has that renewing state. For example, one
     * AUTO_RENEWING and one CANCELLED subscription give false for both, so a VIP user gets
     * STATE_ACTIVE_VIP. Non-VIP always wins, whatever the subscriptions say.
     */
    private fun onSubscriptionsLoaded(subscriptions: List<ISubscriptionService>, isVip: Boolean) {
        logVerbose("Subscriptions loaded (${subscriptions.size}).")
        val isAutoRenewing = subscriptions.isNotEmpty() &&
            subscriptions.all { it.renewingState == ISubscriptionService.RenewingState.AUTO_RENEWING }
        val isSubscriptionCanceled = subscriptions.isNotEmpty() &&
            subscriptions.all { it.renewingState == ISubscriptionService.RenewingState.CANCELLED }

        val subscriptionState = when {
            !isVip -> SubscriptionState.STATE_INACTIVE_VIP
            isSubscriptionCanceled -> SubscriptionState.STATE_SUBSCRIPTION_CANCELED
            else -> SubscriptionState.STATE_ACTIVE_VIP
        }

        _state.update {
            it.copy(isLoading = false, subscriptionInfo = SubscriptionInfo(subscriptionState, isAutoRenewing))
        }
    }

    /**
     * Both callbacks ignore the outcome, so nothing here reacts to the notice loading or failing.
     */
    private fun showUnableToRestoreNotice() {
        logVerbose("Load unable to restore subscription notice.")
        noticeController.loadNoticeData(
            NoticeId.UNABLE_TO_RESTORE_SUBSCRIPTION.id,
            true,
            object : ProfileCallback<INotice> {

                override fun onResponse(profileItem: INotice) {
                    // no-op
                }

                override fun onError(processErrorInfo: ProcessErrorInfo?) {
                    // no-op
                }
            },
        )
    }

    /**
     * Same pattern as the unable-to-restore notice, with a different notice id; the result is
     * ignored as well.
     */
    private fun showFailedToRestoreNotice() {
        logVerbose("Load failed to restore subscription notice.")
        noticeController.loadNoticeData(
            NoticeId.FAILED_TO_RESTORE_SUBSCRIPTION.id,
            true,
            object : ProfileCallback<INotice> {

                override fun onResponse(profileItem: INotice) {
                    // no-op
                }

                override fun onError(processErrorInfo: ProcessErrorInfo?) {
                    // no-op
                }
            },
        )
    }

    /**
     * SbpNspk shares the bank card icon. Any type not listed, including HuaweiStore, which does
     * have its own name, gets the generic all-payments icon.
     */
    @DrawableRes
    private fun getPaymentIconRes(type: String): Int {
        return when (type) {
            "Mobile" -> R.drawable.ic_payment_systems_mobile
            "Paypal" -> R.drawable.ic_payment_systems_pay_pal
            "SbpNspk" -> R.drawable.ic_payment_systems_bank_card
            "BankCards" -> R.drawable.ic_payment_systems_bank_card
            "GooglePlay" -> R.drawable.ic_payment_systems_google
            "AppStore" -> R.drawable.ic_payment_systems_apple
            else -> R.drawable.ic_payment_systems_all_payments
        }
    }

    /**
     * Subscriptions get a name and icon but no delete button. Payment details get no icon (null)
     * and can be deleted.
     */
    private fun mapToPaymentMethods(artefacts: List<PaymentArtefact>): List<PaymentMethodVO> {
        return artefacts.map {
            when (it) {
                is PaymentArtefact.Subscription -> PaymentMethodVO(
                    artefact = it,
                    name = getPaymentMethodName(it.service),
                    iconResId = getPaymentIconRes(it.service.subscriptionType),
                    showDeleteIcon = false
                )
                is PaymentArtefact.Details -> {
                    val info = it.details.info
                    PaymentMethodVO(
                        artefact = it,
                        name = info?.pan ?: it.details.paymentType,
                        showDeleteIcon = true
                    )
                }
            }
        }
    }

    /**
     * Unknown types show the raw subscriptionType string instead of a localized label.
     */
    private fun getPaymentMethodName(subscription: ISubscriptionService): String {
        return when (subscription.subscriptionType) {
            "Mobile" -> resources.getString(R.string.settings_payment_methods_mobile_account)
            "Paypal" -> resources.getString(R.string.settings_payment_methods_pay_pal)
            "HuaweiStore" -> resources.getString(R.string.settings_payment_methods_huawei)
            "SbpNspk" -> resources.getString(R.string.settings_payment_methods_sbp)
            "BankCards" -> resources.getString(R.string.settings_payment_methods_bank_card)
            "GooglePlay" -> {
                // A GooglePlay subscription that still needs sync is labelled as a resume action
                // rather than by store name; a non-synchronizable one gives null here and takes
                // the plain label.
                val isNeedSync = (subscription as? SynchronizableSubscription)?.isNeedSynchronize()

                if (isNeedSync == true) {
                    resources.getString(R.string.settings_payments_resume_subscription)
                } else {
                    resources.getString(R.string.settings_payment_methods_google_play)
                }
            }

            "AppStore" -> resources.getString(R.string.settings_payment_methods_app_store)
            else -> subscription.subscriptionType
        }
    }

    /**
     * isError is set only when a list request fails, and reloadData resets it.
     */
    data class State(
        val isLoading: Boolean = true,
        val isError: Boolean = false,
        val subscriptionInfo: SubscriptionInfo? = null,
        val paymentArtefacts: List<PaymentMethodVO> = emptyList()
    )

    /**
     * One-shot actions the screen performs itself; deactivation is handed to the UI instead of
     * being done here.
     */
    sealed class Effect {
        data class DeactivateSubscription(
            val service: ISubscriptionService
        ) : Effect()
    }

    /**
     * Keeps the original artefact so clicks and deletes can get back to the underlying
     * subscription or payment details.
     */
    data class PaymentMethodVO(
        val artefact: PaymentArtefact,
        val name: String,
        @DrawableRes val iconResId: Int? = null,
        val showDeleteIcon: Boolean
    )
}
