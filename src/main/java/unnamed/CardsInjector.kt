package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.lorrevio.client.domain.geo.GeoRestrictionsCheckInteractor
import ru.lorrevio.client.v2.domain.social.advertising.IAdsSource
import ru.lorrevio.client.v3.mvp.encounters.model.CardErrorType
import ru.lorrevio.client.v3.mvp.notice.model.NoticeFormInfo
import ru.lorrevio.client.v3.ui.encounters.adapter.item.CardItem
import ru.lorrevio.client.v3.ui.encounters.adapter.item.ErrorCardItem
import ru.lorrevio.client.v3.ui.encounters.adapter.item.GeoBlockCardItem
import ru.lorrevio.client.v3.ui.encounters.adapter.item.InlineNoticeCardItem
import ru.lorrevio.client.v3.ui.encounters.adapter.item.ListInfoCardItem
import ru.lorrevio.client.v3.ui.encounters.adapter.item.PhotoCardItem

/**
 * Builds the contact requests' cards: the loaded requests are kept in [requestStore], and
 * [notifyChanged] publishes them as [ContactRequestCard]s. The card error type is kept for the
 * view model to compare against (UNKNOWN shows none).
 *
 * The encounters screen uses it the same way over an [EncountersStore] (see
 * [setEncountersStore]): [notifyChanged] then publishes the encounters cards on [observeCards].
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
        val encounters = encountersStore
        if (encounters != null) {
            encounterCards.value = buildEncounterCards(encounters)
        } else {
            cards.value = store.items().map { ContactRequestCard(it) }
        }
    }

    /** Drops the loaded requests and the error, as a refresh starts from scratch. */
    fun reset() {
        store.clear()
        errorType = CardErrorType.UNKNOWN
        removedCards.clear()
        encounterCards.value = emptyList()
    }

    // --- encounters ---

    private var encountersStore: EncountersStore? = null
    private val encounterCards = MutableStateFlow<List<CardItem>>(emptyList())
    private val notices = ArrayList<NoticeFormInfo>()
    private val removedCards = HashSet<Any>()
    private val shownPromos = HashSet<Any>()
    private var featurePhotosEnabled = false
    private var geoResolution: GeoRestrictionsCheckInteractor.Resolution? = null
    private var adSource: IAdsSource? = null

    /** Votes given on this screen since it was opened. */
    var votesCount: Int = 0
        private set

    /** The cards are built from [encountersStore] from now on. */
    fun setEncountersStore(encountersStore: EncountersStore) {
        this.encountersStore = encountersStore
    }

    /** The encounters cards as [notifyChanged] builds them. */
    fun observeCards(): StateFlow<List<CardItem>> = encounterCards.asStateFlow()

    /** Rebuilds the cards, e.g. after the account changed. */
    fun invalidate() {
        notifyChanged()
    }

    fun onLike() {
        votesCount++
    }

    fun onDislike() {
        votesCount++
    }

    /** The notice is shown inline before the next unvoted card until it is shown or dismissed. */
    fun addNotice(notice: NoticeFormInfo) {
        if (notices.none { it.noticeId == notice.noticeId }) notices += notice
    }

    fun onNoticeShown(notice: NoticeFormInfo) {
        notices.removeAll { it.noticeId == notice.noticeId }
    }

    /**
     * A promo is shown once: true the first time [cardItem] is reported while it is among the
     * cards, and it is left out of later builds.
     */
    fun onPromoShown(cardItem: CardItem): Boolean {
        if (encounterCards.value.none { it.stableId == cardItem.stableId }) return false
        if (!shownPromos.add(cardItem.stableId)) return false
        removedCards += cardItem.stableId
        return true
    }

    /** Leaves a dismissed card out of the cards and publishes them again. */
    fun removeCard(cardItem: CardItem) {
        when (cardItem) {
            is InlineNoticeCardItem -> onNoticeShown(cardItem.inlineNotice)
            is ListInfoCardItem.FeaturedPhotoPromoCard -> featurePhotosEnabled = false
            else -> removedCards += cardItem.stableId
        }
        notifyChanged()
    }

    /** Drops the published cards and the error card, as a refreshed stack starts over. */
    fun clearCards() {
        errorType = CardErrorType.UNKNOWN
        removedCards.clear()
        encounterCards.value = emptyList()
    }

    /** The featured photo promo is shown after the loaded cards while [enabled]. */
    fun setFeaturePhotosEnabled(enabled: Boolean) {
        featurePhotosEnabled = enabled
        notifyChanged()
    }

    /**
     * The geo restriction found; anything the user can act on (permissions, geo or service
     * settings) puts the geo block card in front of the next unvoted card.
     */
    fun setGeoBlock(resolution: GeoRestrictionsCheckInteractor.Resolution) {
        geoResolution = resolution
        notifyChanged()
    }

    /**
     * The ads source of the screen. No ad card is built from it here: an ad card needs a loaded
     * ad, which the source gives to its own loader.
     */
    fun setAdSource(source: IAdsSource?) {
        adSource = source
    }

    /**
     * The voted cards first (the back stack), then the geo block card and the inline notices in
     * front of the unvoted cards, then the unvoted cards, the featured photo promo and the error
     * card last.
     */
    private fun buildEncounterCards(encounters: EncountersStore): List<CardItem> {
        val ordered = encounters.ordered()
        val photoCards: List<CardItem> = ordered.map { PhotoCardItem(it.mainPhotoId, it.uiModel) }
        val votedCount = encounters.size().coerceAtMost(photoCards.size)
        val result = ArrayList<CardItem>(photoCards.size + notices.size + 3)
        result += photoCards.subList(0, votedCount)
        geoResolution?.takeIf { it.isBlocking() }?.let { result += GeoBlockCardItem(it) }
        notices.forEach { result += InlineNoticeCardItem(it) }
        result += photoCards.subList(votedCount, photoCards.size)
        if (featurePhotosEnabled && photoCards.isNotEmpty()) {
            result += ListInfoCardItem.FeaturedPhotoPromoCard(result.size)
        }
        errorType.toCard()?.let { result += it }
        return result.filter { it.stableId !in removedCards }
    }

    private fun GeoRestrictionsCheckInteractor.Resolution.isBlocking(): Boolean =
        this == GeoRestrictionsCheckInteractor.Resolution.PERMISSIONS ||
            this == GeoRestrictionsCheckInteractor.Resolution.GEO_SETTINGS ||
            this == GeoRestrictionsCheckInteractor.Resolution.SERVICE_SETTINGS

    private fun CardErrorType.toCard(): CardItem? = when (this) {
        CardErrorType.UNKNOWN -> null
        CardErrorType.NO_RESULTS -> ErrorCardItem(ErrorCardItem.Type.NO_RESULTS)
        CardErrorType.DAILY_VIP_LIMIT -> ErrorCardItem(ErrorCardItem.Type.VIP_LIMIT)
        CardErrorType.DAILY_NO_VIP_LIMIT -> ErrorCardItem(ErrorCardItem.Type.NO_VIP_LIMIT)
        CardErrorType.CONNECTION_LOST -> ErrorCardItem(ErrorCardItem.Type.CONNECTION_LOST)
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
