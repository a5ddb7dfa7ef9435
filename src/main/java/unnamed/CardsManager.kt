/*
 * Builds the card list published through cardsLiveData from the CardsQueue and the current error
 * state. An empty queue publishes only what ErrorState produces from an empty list. Otherwise the
 * queue's cards come first, followed by the queue's items after the transformers run over them.
 * Changing errorType or calling clearError only swaps the ErrorState, and the published list
 * changes on the next updateCards call.
 */
package unnamed

import ru.lorrevio.client.v3.mvp.encounters.model.CardErrorType

class CardsManager(private val accountGateway: UserProfileView) {
    val cardsLiveData = MutableLiveData<List<CustomEventSink>>()

    private var errorState: ErrorState = ErrorState(CardErrorType.UNKNOWN)

    val cardsQueue = CardsQueue()

    private var initialized: Boolean = true

    /**
     * This is rebuilt on every read, so it always holds the ErrorState set by the latest errorType
     * assignment.
     */
    private val injectors: List<ItemTransformer>
        get() = listOf(errorState)

    private fun injectItems(
        injectors: List<ItemTransformer>,
        firstItemAbsPosition: Int,
        items: List<CustomEventSink>
    ): List<CustomEventSink> {
        // Transformers run in list order, each one taking the previous output. The log reports the
        // growth, so 3 items in and 4 out logs 1.
        var results = items

        injectors.forEach { injector ->
            val itemsSize = results.size
            val resultList = injector.transform(firstItemAbsPosition, results)

            logError(this, "Inject ${resultList.size - itemsSize} items by ${injector::class.java.simpleName}")

            results = resultList
        }

        return results
    }

    var errorType: CardErrorType
        get() = errorState.errorType
        set(type) {
            // The ErrorState is replaced, not mutated, which is why injectors is a getter.
            errorState = ErrorState(type)
        }

    fun updateCards() {
	logVerbose(this, "UpdateCards")

        if (cardsQueue.isEmpty()) {
            val injectedItems = errorState.transform(
                0,
                emptyList()
            )

            cardsLiveData.value = injectedItems
            return
        }

        val itemsPosition = cardsQueue.size()

        val items = cardsQueue.items()
            .mapIndexed { _: Int, userInfoRequest -> UserInfoPhotoModel(userInfoRequest) }

        val injectedItems = injectItems(injectors, itemsPosition, items)

        val dataItems = cardsQueue.cards()
            .mapIndexed { _: Int, userInfoRequest -> UserInfoPhotoModel(userInfoRequest) }

        // With 2 cards and 3 transformed items, the published list holds 5 entries with the cards
        // first.
        val newItems = ArrayList<CustomEventSink>()
        newItems.addAll(dataItems)
        newItems.addAll(injectedItems)

	logVerbose(this, "Return to client ${newItems.size} cards as queue")

        cardsLiveData.value = newItems
    }

    fun clearError() {
        errorType = CardErrorType.UNKNOWN
    }
}
