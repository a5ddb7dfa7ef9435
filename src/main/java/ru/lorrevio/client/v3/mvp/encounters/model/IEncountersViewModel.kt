/*
 * Declares what an encounters screen of swipeable cards can ask of its model. Commands go in as
 * calls: clicks, dismissals, filter changes, paging, retries and lifecycle hooks. Results come
 * back through LiveData streams and EventPublisher channels. The card list, loading flag, vote
 * result, premium flag and screen State are observed rather than returned, so a view subscribes
 * instead of polling. State gives the screen's phase.
 */
package ru.lorrevio.client.v3.mvp.encounters.model

import androidx.lifecycle.LiveData

import ru.lorrevio.client.data.geo.GeoBlock
import ru.lorrevio.client.v2.network.api.data.IComplaintCausesList
import ru.lorrevio.client.v2.network.api.data.IVote
import ru.lorrevio.client.v3.mvp.notice.model.NoticeFormInfo
import ru.lorrevio.client.v3.ui.encounters.adapter.item.CardItem

import unnamed.CardsAdapter
import unnamed.CardsSelection
import unnamed.EventPublisher

interface IEncountersViewModel {

    fun onNetworkStateChanged(isConnected: Boolean)

    fun setHasAvatar(hasAvatar: Boolean)

    val adapter: CardsAdapter

    val analytics: CardsSelection

    fun getMessages(): EventPublisher

    fun getCards(): LiveData<List<CardItem>>

    fun changeFilterType(type: Int)

    val filterState: EncountersFilterState

    fun clearCards()

    fun getCloseEvent(): LiveData<Unit>

    fun getDismissEvents(): LiveData<Unit>

    fun getComplaintCauses(): LiveData<IComplaintCausesList>

    val currentPosition: Int

    fun hasMoreCards(): Boolean

    fun getNavigation(): EventPublisher

    fun getViewEvents(): EventPublisher

    fun getVoteResult(): LiveData<IVote>

    fun isLoading(): LiveData<Boolean>

    fun disableIncognito()

    fun isIncognito(): Boolean

    fun isPremium(): LiveData<Boolean>

    fun onCardClicked(cardItem: CardItem)

    fun openUserProfile(userId: Int)

    fun onGeoBlockSelected(geoBlock: GeoBlock)

    fun onPhotoDeleted(photoId: Long)

    fun onPhotoSelected(photoId: Long)

    fun onCardDismissed(cardItem: CardItem)

    fun reload()

    fun loadMore()

    fun onRetryClick()

    fun onPause()

    fun onResume()

    fun refresh()

    fun onFirstLoad()

    fun getState(): LiveData<State>

    fun selectPosition(position: Int)

    fun stopSearch()

    fun showCardError(type: CardErrorType)

    fun showNoticeForm(notice: NoticeFormInfo)

    fun submitNotice(notice: NoticeFormInfo)

    /**
     * The screen phases published by getState(); four of the eight values are error cases.
     */
    enum class State {
        INIT,
        LOCATION_NEEDED,
        LOADING,
        IDLE,
        ERROR_LIMIT_REACHED,
        ERROR_EXCEED_BY_NON_VIP,
        ERROR_EMPTY_RESULTS,
        ERROR;

        // True only for ERROR_LIMIT_REACHED and ERROR_EXCEED_BY_NON_VIP. ERROR_EMPTY_RESULTS and
        // plain ERROR give false, so a caller can handle both limit cases alike without listing
        // them.
        val isLimitError: Boolean
            get() = when (this) {
                ERROR_LIMIT_REACHED,
                ERROR_EXCEED_BY_NON_VIP -> true
                else -> false
            }
    }
}
