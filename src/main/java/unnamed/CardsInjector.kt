package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import ru.lorrevio.client.v3.mvp.encounters.model.CardErrorType

/**
 * Builds the contact requests' cards: the loaded requests are kept in [requestStore], and
 * [notifyChanged] publishes them as [ContactRequestCard]s. The card error type is kept for the
 * view model to compare against (UNKNOWN shows none).
 */
class CardsInjector @Inject constructor() {

    private val cards = MutableLiveData<List<CustomEventSink>>()

    private val store = RequestStore()

    private var errorType: CardErrorType = CardErrorType.UNKNOWN

    fun requestsLiveData(): LiveData<List<CustomEventSink>> = cards

    fun requestStore(): RequestStore = store

    fun cardErrorType(): CardErrorType = errorType

    fun updateCardErrorType(type: CardErrorType) {
        errorType = type
    }

    fun notifyChanged() {
        cards.value = store.items().map { ContactRequestCard(it) }
    }

    /** Drops the loaded requests and the error, as a refresh starts from scratch. */
    fun reset() {
        store.clear()
        errorType = CardErrorType.UNKNOWN
    }

    /** The loaded requests in load order. */
    class RequestStore : ValueProvider {

        private val requests = ArrayList<UserInfoRequest>()

        fun add(items: List<UserInfoRequest>) {
            requests.addAll(items)
        }

        fun items(): List<UserInfoRequest> = ArrayList(requests)

        fun clear() {
            requests.clear()
        }

        override fun size(): Int = requests.size
    }
}
