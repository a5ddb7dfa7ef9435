/*
 * One mediator, loading, merges three sources that init registers: the VIP status, the
 * subscriptions and the sync state. reloadData sets LOADING and asks the repository for both the
 * VIP status and the subscriptions. Each result updates its own field, and updateState works out
 * subscriptionState once the VIP status is known and then sets SUCCESS. A finished sync triggers a
 * reload. A failed sync sets loading back to SUCCESS and asks for a notice. The handlers only run
 * while loading has an active observer.
 */
package ru.lorrevio.client.v3.mvp.settings.model.payments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.core_module.Status
import ru.lorrevio.client.v2.billing.PaymentsRepository
import ru.lorrevio.client.v2.billing.SynchronizeSubscriptionsInteractor
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway
import ru.lorrevio.client.v2.network.api.data.INotice
import ru.lorrevio.client.v2.network.api.data.ISubscriptionService
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v3.domain.controller.NoticeController
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import unnamed.ProcessErrorInfo
import unnamed.ProfileCallback

/**
 * The payments settings: the account's subscriptions and VIP state from the payments repository,
 * and the synchronisation of native subscriptions with the store.
 */
class SettingsPaymentsViewModel(
    private val paymentsRepository: PaymentsRepository,
    private val synchronizeSubscriptionsInteractor: SynchronizeSubscriptionsInteractor,
    private val noticeController: NoticeController,
    private val accountGateway: IAccountGateway,
) : BaseViewModel(), ISettingsPaymentsViewModel {

    /**
     * This is the only LiveData here. subscriptionsList and subscriptionState are plain
     * properties, which the view reads when this turns SUCCESS.
     */
    private val loading = MediatorLiveData<LoadingState>()

    /**
     * Replaced on each successful subscriptions result, and empty when that result carries no set.
     */
    override var subscriptionsList: List<ISubscriptionService> = emptyList()
        private set

    override val loadingState: LiveData<LoadingState>
        get() = loading

    /**
     * Starts as inactive VIP; the code here changes it only in updateState.
     */
    override var subscriptionState: SubscriptionState = SubscriptionState.STATE_INACTIVE_VIP

    /**
     * Null until the first successful VIP result, and updateState does nothing while it is null.
     */
    private var hasVip: Boolean? = null

    /**
     * The sources are registered once, here; no handler sets values of its own, it only writes
     * loading.value.
     */
    init {
        loading.addSource(paymentsRepository.hasVip) { onHasVip(it) }
        loading.addSource(paymentsRepository.subscriptions) { onSubscriptions(it) }
        loading.addSource(synchronizeSubscriptionsInteractor.syncSubscriptionsState) { onSyncState(it) }
    }

    /**
     * The two loads share one LOADING state, and whichever fails first sets ERROR.
     */
    override fun reloadData() {
        loading.value = LoadingState.LOADING
        paymentsRepository.loadHasVip()
        paymentsRepository.loadSubscriptions()
    }

    override fun synchronizeSubscriptions() {
        loading.value = LoadingState.LOADING
        synchronizeSubscriptionsInteractor.synchronizeSubscriptions()
    }

    override fun notifyUnableToSyncSubscription() {
        showNotice(NoticeId.UNABLE_TO_RESTORE_SUBSCRIPTION)
    }

    /**
     * Only ERROR and SUCCESS are acted on; a null status or any other state changes nothing. A
     * successful status with no data counts as not VIP.
     */
    private fun onHasVip(status: Status<Boolean>?) {
        if (status?.state == LoadingState.ERROR) {
            loading.value = LoadingState.ERROR
            return
        }
        if (status?.state == LoadingState.SUCCESS) {
            hasVip = status.statusData == true
            updateState()
        }
    }

    /**
     * Handled like onHasVip: an ERROR status sets loading to ERROR and stops, a SUCCESS status
     * stores the list and calls updateState, and any other status is ignored.
     */
    private fun onSubscriptions(status: Status<Set<ISubscriptionService>>?) {
        if (status?.state == LoadingState.ERROR) {
            loading.value = LoadingState.ERROR
            return
        }
        if (status?.state == LoadingState.SUCCESS) {
            // The repository delivers a set, which is stored as a list, and an absent set becomes
            // an empty list.
            subscriptionsList = status.statusData?.toList().orEmpty()
            updateState()
        }
    }

    /** A finished synchronisation reloads the list; a failed one tells the user. */
    private fun onSyncState(state: LoadingState?) {
        // Any other sync state, such as a running sync, is ignored.
        when (state) {
            LoadingState.SUCCESS -> reloadData()
            LoadingState.ERROR -> {
                // SUCCESS ends the loading indicator with the data already held, and the failure
                // is reported through the notice instead.
                loading.value = LoadingState.SUCCESS
                showNotice(NoticeId.FAILED_TO_RESTORE_SUBSCRIPTION)
            }
            else -> Unit
        }
    }

    /** Both the VIP state and the list are needed; a cancelled state is only told to VIP users. */
    private fun updateState() {
        // A VIP result alone is enough: it uses whatever list is held, even the initial empty one,
        // and a later subscriptions result computes the state again. A subscriptions result that
        // arrives before any VIP result leaves loading unchanged.
        val isVip = hasVip ?: return
        // For example, two subscriptions that are both CANCELLED count as cancelled, one CANCELLED
        // and one renewing do not, and an empty list never does.
        val canceled = subscriptionsList.isNotEmpty() &&
            subscriptionsList.all { it.renewingState == ISubscriptionService.RenewingState.CANCELLED }
        // Not being VIP wins over a cancelled list, so a non-VIP account with only cancelled
        // subscriptions is shown as inactive.
        subscriptionState = when {
            !isVip -> SubscriptionState.STATE_INACTIVE_VIP
            canceled -> SubscriptionState.STATE_SUBSCRIPTION_CANCELED
            else -> SubscriptionState.STATE_ACTIVE_VIP
        }
        loading.value = LoadingState.SUCCESS
    }

    /**
     * The notice is requested with true as the second argument, and both callbacks ignore the
     * result.
     */
    private fun showNotice(noticeId: NoticeId) {
        noticeController.loadNoticeData(noticeId.id, true, object : ProfileCallback<INotice> {
            override fun onResponse(data: INotice) = Unit

            override fun onError(error: ProcessErrorInfo?) = Unit
        })
    }
}
