package ru.lorrevio.client.v3.ui.showcase

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo

/**
 * The gift showcase for Boris, opened with the app's IntentFactory.getGiftsShowcaseIntent: it lists the stand-in's
 * gifts with their prices (GiftsController.getGifts). Without coins the send button opens the coins showcase; with
 * 10 coins the test grants, the first gift (5 coins) is bought with its message (GiftsController.sendGift): the
 * stand-in takes the coins and gives Boris the gift, and the screen closes with RESULT_OK.
 */
@RunWith(RobolectricTestRunner::class)
class GiftShowcaseActivityThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun showsTheGiftsSendsAUserShortOfCoinsToTheCoinsShowcaseAndBuysWithCoins() {
        val component = signIn(server)
        val state = server.state
        val anna = state.findByLogin("anna@example.org")!!
        val boris = state.createAccount("boris@example.org", "secret34", "Boris", "M", LocalDate.of(1990, 1, 2))
        val factory = component.intentFactoryProvider.get()
        val intent = factory.getGiftsShowcaseIntent(boris.id.toInt(), CoubstatFromEvent.default(), false)
        val activity = Robolectric.buildActivity(GiftShowcaseActivity::class.java, intent).setup().get()

        val page = try {
            waitFor("the gifts") {
                activity.supportFragmentManager.fragments.filterIsInstance<GiftShowcaseFragment>()
                    .firstOrNull { it.view?.findViewById<RecyclerView>(R.id.gift_list)?.adapter?.itemCount == 3 }
            }
        } catch (e: AssertionError) {
            throw AssertionError("no gifts: ${activity.getViewModel().loadingState.value}, started ${shadowOf(activity).peekNextStartedActivity()}", e)
        }
        assertEquals(listOf(5 to 5, 7 to 20, 9 to 50), page.getViewModel().giftsData.value!!.map { it.giftId to it.price })
        val send = page.requireView().findViewById<View>(R.id.gift_send)

        send.performClick()
        val coins = factory.getCoinsShowcaseIntent(2, CoubstatFromEvent(CoubstatEventSource.GIFTS_SHOWCASE))
        assertEquals(coins.component, shadowOf(activity).nextStartedActivity.component)

        // The app learns the granted balance as the top-up screen refreshes it.
        state.tx { anna.balance = 10f }
        var refreshed = false
        component.profileControllerProvider.get().refreshAccountState(object : Callbacks.ApiSuccessCallback {
            override fun onSuccess() { refreshed = true }
            override fun onError(processErrorInfo: ProcessErrorInfo?) = Unit
        })
        waitFor("the balance") { refreshed.takeIf { it } }
        page.requireView().findViewById<EditText>(R.id.gift_message).setText("For you, Boris")
        send.performClick()
        waitFor("the bought gift") { activity.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(listOf(5 to "For you, Boris"), state.tx { state.gifts.filter { it.toId == boris.id }.map { it.type to it.text } })
        assertEquals(5f, state.tx { anna.balance })
    }
}
