/*
 * Tests ChannelLiveDataAggregator, built through its Dagger factory over a network source that
 * records calls. Each ChannelLiveData is tied to the aggregator, and a change in its observers
 * changes the channel list the aggregator sends through updateChannelsList. The first test traces
 * that list through two channels going active and inactive. The second checks that a
 * ChannelLiveData keeps only data whose channel matches its own.
 */
package ru.lorrevio.client.repository_module.comet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.client.core_module.comet.CometChannelDataNetworkSource
import ru.lorrevio.client.model.api.IChannelData
import ru.lorrevio.client.model.api.v6.comet.ChannelData
import ru.lorrevio.client.model.api.v6.comet.channel.Channel
import ru.lorrevio.client.v2.network.api.data.comet.IChannelsData

@RunWith(RobolectricTestRunner::class)
class ChannelLiveDataAggregatorTest {

    /** The socket side: records each channel list that the aggregator asks it to subscribe to. */
    private class RecordingNetworkSource : CometChannelDataNetworkSource {
        /**
         * Each entry is the whole channel list at the time of one call, so the list of entries
         * shows how subscriptions changed over time.
         */
        val subscribed = mutableListOf<List<String>>()
        override val channelsData: LiveData<IChannelsData> = MutableLiveData()
        override fun updateChannelsList(channels: List<Channel>) {
            subscribed += channels.map { it.name }
        }
    }

    private val networkSource = RecordingNetworkSource()

    // Built as the app's DI builds it: through its Dagger factory.
    private val aggregator = ChannelLiveDataAggregator_Factory.create { networkSource }.get()

    /**
     * Gson builds the channel data from a JSON string holding the given channel name.
     */
    private fun channelData(name: String): IChannelData =
        Gson().fromJson("{\"channel\":\"$name\",\"cursor\":7}", ChannelData::class.java)

    @Test
    fun aChannelIsSubscribedOnlyWhileItsLiveDataIsObserved() {
        val messages = ChannelLiveData<IChannelData>(Channel("mamba.messenger.1."), aggregator)
        val events = ChannelLiveData<IChannelData>(Channel("mamba.events.1."), aggregator)
        val observer = Observer<IChannelData> {}

        // Four observer changes give four subscription calls: messenger alone, then messenger and
        // events, then events alone, then none.
        messages.observeForever(observer)
        events.observeForever(observer)
        messages.removeObserver(observer)
        events.removeObserver(observer)

        // The inner lists keep the order in which the channels became active.
        assertEquals(
            listOf(
                listOf("mamba.messenger.1."),
                listOf("mamba.messenger.1.", "mamba.events.1."),
                listOf("mamba.events.1."),
                emptyList()
            ),
            networkSource.subscribed
        )
    }

    @Test
    fun aChannelLiveDataTakesOnlyTheDataOfItsOwnChannel() {
        val liveData = ChannelLiveData<IChannelData>(Channel("mamba.messenger.1."), aggregator)

        // Data for another channel is dropped, so the value stays null.
        liveData.setChannelData(channelData("mamba.events.1."))
        assertNull(liveData.value)

        val own = channelData("mamba.messenger.1.")
        liveData.setChannelData(own)
        // assertSame shows that the very instance passed in is stored.
        assertSame(own, liveData.value)
    }
}
