/*
 * Tests open the my-gifts screen against a BackendServer whose state is changed inside tx blocks.
 * openGifts signs Anna in, creates Boris, stores a free gift from him to her and can mark him
 * deleted, then starts MyGiftsActivity from the intent factory's gift-list intent and waits until
 * the fragment shows the greeting. The second test also puts the profile-not-found notice on the
 * server, taps the gift, and checks that the notice activity started with that notice's id and
 * text.
 */
package ru.lorrevio.client.v3.ui.gifts

import android.view.View
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.StoredGift
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.SignedInThroughServer.waitForText
import ru.lorrevio.client.v3.ui.notice.NoticeContainerActivity

/**
 * The my-gifts screen, opened with the app's IntentFactory.getGiftListIntent after signing in on the
 * server stand-in: a gift Boris sent to Anna comes through MyGiftsQuery and shows with its greeting. Once Boris's
 * profile is deleted, a tap on his gift loads the server's profile-not-found notice (NoticeController.loadNoticeData)
 * and opens the notice screen with it.
 */
@RunWith(RobolectricTestRunner::class)
class MyGiftsActivityThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    /**
     * senderDeleted is set in the same transaction that stores the gift, so the screen sees the
     * sender as already deleted when it loads. Returns the activity and the fragment's root view.
     */
    private fun openGifts(senderDeleted: Boolean): Pair<MyGiftsActivity, View> {
        val component = signIn(server)
        val anna = server.state.findByLogin("anna@example.org")!!
        val boris = server.state.createAccount("boris@example.org", "secret34", "Boris", "M", LocalDate.of(1990, 1, 2))
        server.state.tx {
            server.state.gifts.add(StoredGift(server.state.nextId(), boris.id, anna.id, 5, "For you, Anna", false, free = true))
            boris.deleted = senderDeleted
        }

        val intent = component.intentFactoryProvider.get().getGiftListIntent()
        val activity = Robolectric.buildActivity(MyGiftsActivity::class.java, intent).setup().get()

        // The fragment's view is null until it is created, which keeps waitFor polling.
        val gifts = waitFor("the gifts screen") {
            activity.supportFragmentManager.fragments.filterIsInstance<MyGiftsFragment>().firstOrNull()?.view
        }
        waitForText(gifts, "For you, Anna")
        return activity to gifts
    }

    @Test
    fun aReceivedGiftShowsItsGreeting() {
        // The check is inside openGifts: waitForText fails if the greeting never shows.
        openGifts(senderDeleted = false)
    }

    @Test
    fun aGiftOfADeletedProfileOpensTheServersNotice() {
        // The notice is put on the server before the screen opens, so it is already there when the
        // tap asks for it.
        server.state.tx { server.state.notices["profile-not-found"] = "Profile not found" to "The profile was deleted" }
        val (activity, gifts) = openGifts(senderDeleted = true)

        gifts.findViewById<View>(R.id.gift_icon).performClick()
        val started = waitFor("the notice screen") {
            // Reads started intents until the queue is empty and skips any other activity, so the
            // notice screen is found even if something else started first; null makes waitFor try
            // again.
            generateSequence { shadowOf(activity).nextStartedActivity }
                .firstOrNull { it.component?.className == NoticeContainerActivity::class.java.name }
        }
        // formInfo is an extension declared inside FormInfoExtras, so it is only reachable within
        // this with block.
        val notice = with(NoticeContainerActivity.FormInfoExtras) { started.formInfo }!!
        assertEquals("profile-not-found", notice.noticeId)
        assertEquals("The profile was deleted", notice.text)
    }
}
