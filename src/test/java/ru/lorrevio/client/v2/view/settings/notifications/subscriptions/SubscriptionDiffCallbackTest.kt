package ru.lorrevio.client.v2.view.settings.notifications.subscriptions

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.NotificationSubscription

/**
 * The subscriptions list's diff, as the adapter runs it on a new list: a subscription that keeps its
 * id but is now off is a changed row (rebound), and the others stay as they are.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionDiffCallbackTest {

    private fun subscription(id: Long, name: String, on: Boolean) = Gson().fromJson(
        """{"id":$id,"name":"$name","subscribed":$on}""", NotificationSubscription::class.java)

    @Test
    fun aSubscriptionTurnedOffIsAChangedRow() {
        val old = SubscriptionDataHolder(listOf(subscription(1, "message_text", true), subscription(2, "incoming_call", true)), "Notifications")
        val new = SubscriptionDataHolder(listOf(subscription(1, "message_text", false), subscription(2, "incoming_call", true)), "Notifications")

        val changed = mutableListOf<Int>()
        DiffUtil.calculateDiff(SubscriptionDiffCallback(old, new)).dispatchUpdatesTo(object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {}
            override fun onRemoved(position: Int, count: Int) {}
            override fun onMoved(fromPosition: Int, toPosition: Int) {}
            override fun onChanged(position: Int, count: Int, payload: Any?) { (position until position + count).forEach { changed += it } }
        })

        assertEquals(listOf(1), changed)
    }
}
