package unnamed

import androidx.lifecycle.LiveData
import ru.lorrevio.client.v3.mvp.common.model.NoDataEventLiveData
import ru.lorrevio.client.v3.ui.feed.adapter.FeedTab

/**
 * The feed's tabs (FeedNavigationViewModel): those available (streams, photoline, or both with
 * ALL), the one selected, and the events of a tab change and of a feed with no tab.
 */
interface IFeedNavigationViewModel {

    val availableTabs: LiveData<List<FeedTab>>

    val selectedFeedTab: LiveData<FeedTab>

    val showPhotoUploadBeggarIfNeed: NoDataEventLiveData

    val feedUnavailable: NoDataEventLiveData

    fun changeFeedTab(tab: FeedTab)
}
