package ru.lorrevio.client.v3.ui.showcase

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.StoredPhoto
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo

/**
 * The photoline showcase, opened as Navigator.openPhotolineShowcase opens it (IntentFactory's
 * getPhotolineShowcaseIntent): the account's photo and the stand-in's packs of views with their
 * prices in coins. The test grants the account 10 coins on the stand-in (nothing is sold there).
 * A pack dearer than the balance sends the user to the coins showcase; the cheapest (5 coins) is
 * published: the stand-in takes the coins and holds the post, and the screen's model reports it.
 */
@RunWith(RobolectricTestRunner::class)
class PhotolineShowcaseActivityThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun showsThePacksSendsAUserShortOfCoinsToTheCoinsShowcaseAndPublishes() {
        val component = signIn(server)
        val state = server.state
        val me = state.findByLogin("anna@example.org")!!
        val photoId = state.tx {
            me.balance = 10f
            StoredPhoto(state.nextId(), me.id, state.defaultAlbum(me.id).id, ByteArray(1), "image/jpeg")
                .also { state.photos[it.id] = it }.id
        }
        // The app learns the balance as the top-up screen refreshes it.
        var refreshed = false
        component.profileControllerProvider.get().refreshAccountState(object : Callbacks.ApiSuccessCallback {
            override fun onSuccess() { refreshed = true }
            override fun onError(processErrorInfo: ProcessErrorInfo?) = Unit
        })
        waitFor("the balance") { refreshed.takeIf { it } }

        val intent = component.intentFactoryProvider.get().getPhotolineShowcaseIntent(CoubstatFromEvent.default())
        val activity = Robolectric.buildActivity(PhotolineShowcaseActivity::class.java, intent).setup().get()
        val fragment = waitFor("the showcase") { activity.supportFragmentManager.findFragmentByTag(PhotolineShowcaseFragment.TAG) as PhotolineShowcaseFragment? }
        val photos = activity.findViewById<RecyclerView>(R.id.photos_container)
        val packs = activity.findViewById<RecyclerView>(R.id.packs_container)
        fun tap(list: RecyclerView, position: Int, id: Int) =
            waitFor("item $position") { list.findViewHolderForAdapterPosition(position) }.itemView.findViewById<View>(id).performClick()

        waitFor("the packs") { packs.adapter?.itemCount?.takeIf { it == 3 } }
        assertEquals(listOf(1 to 5, 5 to 20, 10 to 35), fragment.viewModel.productsData.value!!.map { it.amount to it.cost })
        assertEquals(listOf(photoId), fragment.viewModel.photosData.value!!.map { it.id })
        tap(photos, 0, R.id.photo_container)
        tap(packs, 1, R.id.purchase_item_container)
        activity.findViewById<Button>(R.id.publish_btn).performClick()
        val coins = component.intentFactoryProvider.get().getCoinsShowcaseIntent(0, CoubstatFromEvent.default())
        assertEquals(coins.component, shadowOf(activity).nextStartedActivity.component)

        tap(packs, 0, R.id.purchase_item_container)
        activity.findViewById<Button>(R.id.publish_btn).performClick()
        waitFor("the published photo") { fragment.viewModel.isPublishComplete.value }
        assertEquals(1, fragment.viewModel.viewState.value)
        assertEquals(listOf(photoId), state.tx { state.photoline.filter { it.ownerId == me.id }.map { it.photoId } })
        assertEquals(5f, state.tx { me.balance })
    }
}
