package ru.lorrevio.client.v3.mvp.contacts.model.request

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow
import ru.lorrevio.client.v3.mvp.encounters.model.CardErrorType
import unnamed.CustomEventSink
import unnamed.MutableLoadingLiveData
import unnamed.PhotoSelectionCache
import unnamed.ValueProvider

/**
 * The contact requests screen's model: the request cards, the loading state of their list and the
 * votes and complaints made on them.
 */
interface IContactRequestViewModel {

    /** Whether the request list is loading, shown, failed or came back empty. */
    enum class State {
        LOADING, IDLE, ERROR, ERROR_EMPTY_RESULTS
    }

    val state: MutableLoadingLiveData<State>

    val requests: LiveData<List<CustomEventSink>>

    val requestStore: ValueProvider

    val complaints: Flow<ContactRequestViewModel.ComplaintResult>

    fun getEventQueue(): PhotoSelectionCache

    fun declineRequest(userId: Long, photoId: Long)

    fun approveRequest(userId: Long, photoId: Long)

    fun onPause()

    fun onComplaintRequest(userId: Long)

    fun reportUnknownError()

    fun setCardError(type: CardErrorType)

    fun refreshAll()
}
