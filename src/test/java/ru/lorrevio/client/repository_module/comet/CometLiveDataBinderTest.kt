/*
 * Tests CometLiveDataBinder, built through its Dagger factory over a comet provider that records
 * calls. The first test builds VisitorsLiveData through its factory over the binder and a
 * recording visitor repository. It checks that each visitor event from comet triggers
 * refreshLast(true). The second test feeds Status values of IPhotolineId into
 * bindPhotolineLiveData and checks which photoline channel names are asked of the provider. Every
 * other provider method returns a new empty MutableLiveData.
 */
package ru.lorrevio.client.repository_module.comet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.core_module.Status
import ru.lorrevio.client.core_module.comet.CometChannelDataProvider
import ru.lorrevio.client.core_module.paging.ListPagingData
import ru.lorrevio.client.core_module.visitor.VisitorRepository
import ru.lorrevio.client.model.api.IChannelData
import ru.lorrevio.client.model.api.IMessageEvent
import ru.lorrevio.client.model.api.IMessageTypeEvent
import ru.lorrevio.client.model.api.IMessengerContent
import ru.lorrevio.client.model.api.IPhotolineContent
import ru.lorrevio.client.model.api.IRemoveMessagesEvent
import ru.lorrevio.client.model.api.IStreamParams
import ru.lorrevio.client.model.api.graphql.hitlist.IHitListItem
import ru.lorrevio.client.model.api.v6.comet.content.notice.INoticeContent
import ru.lorrevio.client.repository_module.vivacity.VisitorsLiveData_Factory
import ru.lorrevio.client.v2.network.api.data.IPhotolineId
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.PhotolineIdResponse

@RunWith(RobolectricTestRunner::class)
class CometLiveDataBinderTest {

    /** The comet side: hands out one stream a channel and records the photoline channels asked for. */
    private class RecordingCometProvider : CometChannelDataProvider {
        /**
         * Exposed so the test can push visitor events itself; only their arrival matters, not the
         * payload.
         */
        val visitorEvents = MutableLiveData<Any>()
        /**
         * Channel names in the order they were asked for, repeats included.
         */
        val photolineChannels = mutableListOf<String>()
        override fun provideContactsLiveData(): LiveData<IMessengerContent> = MutableLiveData()
        override fun provideNoticeLiveData(): LiveData<INoticeContent> = MutableLiveData()
        override fun providePhotolineLiveData(channelName: String): LiveData<IPhotolineContent> =
            MutableLiveData<IPhotolineContent>().also { photolineChannels += channelName }
        override fun provideChatLiveData(): LiveData<IMessengerContent> = MutableLiveData()
        override fun provideChatMessageLiveData(): LiveData<IMessageEvent> = MutableLiveData()
        override fun provideChatMessagesRemovedLiveData(): LiveData<IRemoveMessagesEvent> = MutableLiveData()
        override fun provideVisitorsLiveData(): LiveData<Any> = visitorEvents
        override fun provideStreamViewerLiveData(streamParams: IStreamParams): LiveData<IChannelData> = MutableLiveData()
        override fun provideStreamerLiveData(streamParams: IStreamParams): LiveData<IChannelData> = MutableLiveData()
        override fun provideChatMessageTypingLiveData(): LiveData<IMessageTypeEvent> = MutableLiveData()
        override fun getIcebreakerCompleteEvents(): LiveData<ru.lorrevio.client.model.api.v6.IIcebreakerCompleteEvent> = MutableLiveData()
    }

    /** The visitors store: records the reloads that the live data asks for. */
    private class RecordingVisitorRepository : VisitorRepository {
        /**
         * One entry per refreshLast call, holding its updateCounter flag.
         */
        val refreshLastCalls = mutableListOf<Boolean>()
        override fun setVisitorsRead(): LiveData<LoadingState> = MutableLiveData()
        override fun refreshLast(updateCounter: Boolean) { refreshLastCalls += updateCounter }
        override fun refresh(): LiveData<Status<ListPagingData>> = MutableLiveData()
        override fun loadNextPage(): LiveData<Status<ListPagingData>> = MutableLiveData()
        override fun getVisitors(): LiveData<List<IHitListItem>> = MutableLiveData()
        override fun clear(): LiveData<LoadingState> = MutableLiveData()
    }

    private val comet = RecordingCometProvider()

    // Built as the app's DI builds it: through its Dagger factory.
    private val binder = CometLiveDataBinder_Factory.create { comet }.get()

    /**
     * Only the comet id varies between the ids built here.
     */
    private fun photolineId(cometId: String?): IPhotolineId = PhotolineIdResponse(1L, cometId)

    @Test
    fun aCometVisitorsEventReloadsTheLastVisitorsWithTheirCounter() {
        val repository = RecordingVisitorRepository()
        val visitors = VisitorsLiveData_Factory.create({ repository }, { binder }).get()
        // The observer makes VisitorsLiveData active, so it follows the binder's visitor stream.
        visitors.observeForever { }

        // Two separate objects are set, so each is dispatched and each should cause a reload.
        comet.visitorEvents.value = Any()
        comet.visitorEvents.value = Any()

        // Two events give two reloads, each with the counter flag true.
        assertEquals(listOf(true, true), repository.refreshLastCalls)
    }

    @Test
    fun thePhotolineIsFollowedOnTheChannelOfItsCometIdAndOnNoneWithoutOne() {
        val ids = MutableLiveData<Status<IPhotolineId>>()
        // The observer activates the binding, so values set on ids reach the binder.
        binder.bindPhotolineLiveData(ids).observeForever { }

        // A success with no comet id, then a LOADING with no data, both request no channel; only
        // the third value names one.
        ids.value = Status(LoadingState.SUCCESS, photolineId(null))
        ids.value = Status(LoadingState.LOADING)
        ids.value = Status(LoadingState.SUCCESS, photolineId("photoline.msk"))

        // Exactly one request, for the channel named by the comet id.
        assertEquals(listOf("photoline.msk"), comet.photolineChannels)
    }
}
