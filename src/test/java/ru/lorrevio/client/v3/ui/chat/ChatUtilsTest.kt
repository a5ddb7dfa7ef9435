package ru.lorrevio.client.v3.ui.chat

import android.os.Looper
import androidx.appcompat.widget.AppCompatTextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorrevio.client.SignedInThroughServer.waitFor
// TextView's own setTextAsync (hidden on a device) is public in the Robolectric jar and would win over the extension.
import ru.lorrevio.client.v3.ui.chat.setTextAsync as setTextOffTheMainThread
import java.time.Duration
import java.util.concurrent.CountDownLatch

/** A chat message's text, set off the main thread into a list row's view (setTextAsync). */
@RunWith(RobolectricTestRunner::class)
class ChatUtilsTest {

    /** A message text whose layout waits off the main thread until [ready] opens, so its job ends after a later one. */
    private class LaterText(private val text: String, private val ready: CountDownLatch) : CharSequence by text {
        override val length: Int
            get() = text.length.also { if (Looper.myLooper() != Looper.getMainLooper()) ready.await() }
        override fun toString() = text
    }

    @Test
    fun aRecycledRowKeepsTheTextOfItsLatestMessage() {
        val view = AppCompatTextView(ApplicationProvider.getApplicationContext())
        val ready = CountDownLatch(1)
        view.setTextOffTheMainThread(LaterText("the earlier message", ready))
        view.setTextOffTheMainThread("the current message")
        waitFor("the current text") { view.text.toString().takeIf { it == "the current message" } }

        ready.countDown()
        val until = System.currentTimeMillis() + 3_000
        while (System.currentTimeMillis() < until && view.text.toString() == "the current message") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(5)
        }
        assertEquals("the current message", view.text.toString())
    }
}
