/*
 * View model that decides which feed tabs exist and which one is selected. On construction it
 * records the photoline as the last screen and checks stream and photoline availability once. It
 * then either publishes the tab list or fires a feed-unavailable event. changeFeedTab checks each
 * request against that list.
 */
package ru.lorrevio.client.v3.mvp.feed.model

import androidx.lifecycle.MutableLiveData
import ru.lorrevio.client.model.ScreenType
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v3.mvp.common.model.NoDataEventLiveData
import ru.lorrevio.client.v3.ui.feed.adapter.FeedTab
import unnamed.AppSettingsGateway2
import unnamed.IFeedNavigationViewModel
import unnamed.LiveDataUtils
import ru.lorrevio.client.core_module.photoline.PhotolineRepository
import unnamed.StreamListRepository

class FeedNavigationViewModel(
        private val appSettingsGateway: AppSettingsGateway2,
        streamListRepository: StreamListRepository,
        photolineRepository: PhotolineRepository
) : BaseViewModel(), IFeedNavigationViewModel {

    override val availableTabs = MutableLiveData<List<FeedTab>>()
    override val selectedFeedTab = MutableLiveData<FeedTab>()
    override val showPhotoUploadBeggarIfNeed = NoDataEventLiveData()
    override val feedUnavailable = NoDataEventLiveData()

    init {
        appSettingsGateway.lastScreen = ScreenType.PHOTOLINE

        // Example: with both available the tabs are ALL, PHOTOLINE, STREAMS. With only streams the
        // list is STREAMS alone, and with neither it is empty.
        val newTabs = when {
            streamListRepository.isStreamsAvailable() && photolineRepository.isPhotolineAvailable() ->
                listOf(FeedTab.ALL, FeedTab.PHOTOLINE, FeedTab.STREAMS)
            streamListRepository.isStreamsAvailable() -> listOf(FeedTab.STREAMS)
            photolineRepository.isPhotolineAvailable() -> listOf(FeedTab.PHOTOLINE)
            else -> emptyList()
        }

        // When the list is empty, availableTabs stays null, so every later changeFeedTab call
        // selects nothing.
        if (newTabs.isEmpty()) {
            feedUnavailable.dispatch()
        } else {
            availableTabs.value = newTabs
        }
    }

    override fun changeFeedTab(tab: FeedTab) {
        // Reselecting the current tab returns early, so the photo-upload event does not fire.
        if (tab == selectedFeedTab.value) {
            return
        }
        // Example: with tabs [PHOTOLINE], a request for STREAMS selects PHOTOLINE, the last
        // available tab.
        if (availableTabs.value?.contains(tab) != true) {
            // Requested tab is not available: fall back to an available one
            availableTabs.value?.lastOrNull()?.let {
                LiveDataUtils.updateValue(selectedFeedTab, it)
            }
            return
        } else {
            // The photo-upload event fires only when switching away from a selected tab, not on
            // the first selection.
            if (selectedFeedTab.value != null) {
                showPhotoUploadBeggarIfNeed.dispatch()
            }
            LiveDataUtils.updateValue(selectedFeedTab, tab)
        }
    }

}
