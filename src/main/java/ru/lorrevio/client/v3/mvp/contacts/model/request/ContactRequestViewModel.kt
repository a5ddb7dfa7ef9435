/*
 * Drives a list of incoming contact requests shown as cards. Requests published on the
 * repository's flow are added to the cards store. Each load result is mapped onto the screen state
 * (LOADING, IDLE, ERROR, ERROR_EMPTY_RESULTS). Approving or declining returns a pending count, and
 * that count decides when more requests are fetched. Complaint taps become events on a flow,
 * together with whether the user can be blocked.
 */
package ru.lorrevio.client.v3.mvp.contacts.model.request

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.lorrevio.client.core.contacts.request.ContactRequestRepository
import ru.lorrevio.client.core.contacts.request.ContactRequestRepository.ResultType
import ru.lorrevio.client.core.contacts.request.ContactRequestRepository.ConsiderResult as VoteResult
import ru.lorrevio.client.v3.mvp.encounters.model.CardErrorType
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import unnamed.BlockUserActions
import unnamed.CardsInjector
import ru.lorrevio.client.model.api.v6.ContactRequestItem
import unnamed.CustomEventSink
import unnamed.MutableLoadingLiveData
import unnamed.PhotoSelectionCache
import unnamed.Result4
import unnamed.UserInfoRequest
import unnamed.ValueProvider
import unnamed.getOrNull
import unnamed.logDebug
import unnamed.logVerbose

class ContactRequestViewModel(
    private val repository: ContactRequestRepository,
    private val cardsInjector: CardsInjector,
    private val canBlockInteractor: BlockUserActions
) : BaseViewModel(), IContactRequestViewModel {

    private val selectionCache = PhotoSelectionCache()

    /**
     * This flow keeps no replay, so events emitted while nothing collects are dropped.
     */
    private val complaintEvents = MutableSharedFlow<ComplaintResult>()

    override fun getEventQueue(): PhotoSelectionCache = selectionCache

    override val state: MutableLoadingLiveData<IContactRequestViewModel.State> = MutableLoadingLiveData()

    override val requests: LiveData<List<CustomEventSink>> = cardsInjector.requestsLiveData()

    override val requestStore: ValueProvider
        get() = cardsInjector.requestStore()

    override val complaints: Flow<ComplaintResult> = complaintEvents

    init {
        // The subscription starts before the first refreshAll, so requests the repository
        // publishes from that load reach the cards store.
        repository.getContactRequestsFlow()
            .onEach { requests -> processRequests(requests.map { it.request }) }
            .launchIn(viewModelScope)

        refreshAll()
    }

    override fun declineRequest(userId: Long, photoId: Long) {
        viewModelScope.launch {
            // Only a success value reaches processVoteResult. A failure is just logged and leaves
            // the state unchanged.
            val result = repository.declineRequest(userId, photoId)
            result.getOrNull()?.let { processVoteResult(it) }
            if (result is Result4.Failure) {
                logDebug("Error while decline request")
            }
        }
    }

    override fun approveRequest(userId: Long, photoId: Long) {
        viewModelScope.launch {
            val result = repository.approveRequest(userId, photoId)
            result.getOrNull()?.let { processVoteResult(it) }
            if (result is Result4.Failure) {
                logDebug("Error while approve request")
            }
        }
    }

    override fun onPause() {
        repository.updateRequestsTotalCount()
    }

    override fun onComplaintRequest(userId: Long) {
        viewModelScope.launch {
            // The block check runs inside the coroutine, before the event is emitted.
            val canBlock = canBlockInteractor.canBlockUser(userId)
            complaintEvents.emit(ComplaintResult.ComplaintRequest(userId, canBlock))
        }
    }

    override fun reportUnknownError() {
        setCardError(CardErrorType.UNKNOWN)
    }

    override fun setCardError(type: CardErrorType) {
        // Skips an unchanged type, so no redundant notifyChanged happens.
        if (cardsInjector.cardErrorType() == type) {
            return
        }

        cardsInjector.updateCardErrorType(type)
        cardsInjector.notifyChanged()
    }

    /**
     * Sets LOADING, clears the cards, then loads with clearCache true. This is the only path that
     * asks the repository to clear its cache.
     */
    override fun refreshAll() {
        logVerbose("refreshAll")
        changeState(IContactRequestViewModel.State.LOADING)
        cardsInjector.reset()
        loadRequests(true)
    }

    private fun changeState(state: IContactRequestViewModel.State) {
        // A repeated state is ignored and not logged, so observers see each change only once.
        if (state == this.state.value)
            return

        logVerbose("Change state from ${this.state.value} to $state")

        this.state.value = state
    }

    /**
     * A count of exactly 6 preloads while the state stays as it is. A count of 0 or less switches
     * to LOADING and loads. Counts such as 5 or 7 do nothing, so a count that jumps past 6
     * triggers nothing until it reaches 0.
     */
    private fun checkNeedLoadMore(cardsRemaining: Int) {
        logVerbose("checkNeedLoadMore cardsRemaining=$cardsRemaining")
        // Preload when few cards are left, show loading when none remain
        if(cardsRemaining == 6 || cardsRemaining <= 0)
        {
            if(cardsRemaining <= 0)
                changeState(IContactRequestViewModel.State.LOADING)

            loadMore()
        }
    }

    private fun loadMore() {
        logVerbose("loadMore")
        loadRequests(false)
    }

    private fun loadRequests(clearCache: Boolean) {
        viewModelScope.launch {
            // A Failure maps to ERROR and SUCCESS maps to IDLE. Any other result type goes through
            // handleResultType.
            val result = repository.loadContactRequests(clearCache)
            logVerbose("On requests loaded")
            when(result) {
                is Result4.Failure -> handleResultType(ResultType.COMMON_ERROR)
                is Result4.Success -> {
                    val type = result.data
                    if (type == ResultType.SUCCESS) {
                        changeState(IContactRequestViewModel.State.IDLE)
                    } else {
                        // Missing result data is treated as a common error.
                        handleResultType(type ?: ResultType.COMMON_ERROR)
                    }
                }
            }
        }
    }

    private fun processRequests(requests: List<UserInfoRequest>) {
        // An empty batch changes nothing and sends no notification.
        if (requests.isEmpty()) return
        cardsInjector.requestStore().add(requests)
        cardsInjector.notifyChanged()
    }

    private fun handleResultType(result: ResultType) {
        when (result) {
            // SUCCESS is already handled in loadRequests, which sets IDLE.
            ResultType.SUCCESS -> {
            }
            ResultType.COMMON_ERROR -> changeState(IContactRequestViewModel.State.ERROR)
            ResultType.ERROR_EMPTY_RESULTS -> changeState(IContactRequestViewModel.State.ERROR_EMPTY_RESULTS)
        }
    }

    private fun processVoteResult(result: VoteResult) {
        logVerbose("processVoteResult result=$result")
        // The pending count left after a vote decides whether to preload or show loading.
        checkNeedLoadMore(result.pendingRequestsCount)
    }

    companion object {}

    /**
     * Events for the view. ComplaintRequest carries the target user and whether blocking is
     * allowed.
     */
    sealed class ComplaintResult {
        data class ComplaintRequest(val userId: Long, val canBlock: Boolean)
            : ComplaintResult()
    }
}
