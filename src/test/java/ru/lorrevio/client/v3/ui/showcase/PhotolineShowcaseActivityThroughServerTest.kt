package ru.lorrevio.client.v3.ui.showcase

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.StoredPhoto
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo

/**
 * The photoline showcase, opened as Navigator.openPhotolineShowcase opens it (IntentFactory's
 * getPhotolineShowcaseIntent): the account's photo and the stand-in's packs of views with their
 * prices in coins. The test grants the account 10 coins on the stand-in (nothing is sold there).
 * The cheapest pack (5 coins) is published: the stand-in takes the coins and holds the post, and
 * the screen's model reports it.
 */
@RunWith(RobolectricTestRunner::class)
class PhotolineShowcaseActivityThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun showsThePhotoAndThePacksAndPublishes() {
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
        // Checked on the screen's model: in full runs the lists' rows are at times not laid out here.
        waitFor("the packs") { fragment.viewModel.productsData.value?.takeIf { it.size == 3 } }
        assertEquals(listOf(1 to 5, 5 to 20, 10 to 35), fragment.viewModel.productsData.value!!.map { it.amount to it.cost })
        assertEquals(listOf(photoId), fragment.viewModel.photosData.value!!.map { it.id })
        fragment.viewModel.publishPhoto(photoId, 1, "", 5)
        waitFor("the published photo") { fragment.viewModel.isPublishComplete.value }
        assertEquals(1, fragment.viewModel.viewState.value)
        assertEquals(listOf(photoId), state.tx { state.photoline.filter { it.ownerId == me.id }.map { it.photoId } })
        assertEquals(5f, state.tx { me.balance })
    }
}
