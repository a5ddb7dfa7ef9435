/*
 * Checks the featured-photo x3 banner against the in-process backend. The first test sets the
 * account's remaining promo seconds, fetches system settings through the app's controller, opens
 * the banner fragment from its navigation uri and reads the timer's digits. The second detaches
 * and reattaches a bare TimerWidget and waits for its text to change. Both tests read the timer by
 * joining the text of its children, so every child must be a TextView.
 */
package ru.lorrevio.client.v3.ui.featurephoto

import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway
import ru.lorrevio.client.v3.ui.widget.TimerWidget
import unnamed.BottomMenuItem
import unnamed.ProcessErrorInfo

/**
 * The featured-photo x3 banner, opened through its navigation uri's route: it counts down the promo
 * time that the server's system settings gave, and counts as shown once it is on screen.
 */
@RunWith(RobolectricTestRunner::class)
class FeaturedPhotoX3BannerFragmentThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun countsDownTheServersPromoAndIsShownOnce() {
        val component = signIn(server)
        // 5 * 3600 + 30 * 60 = 19,800 seconds, that is 5 h 30 min left on the server account.
        server.state.tx { server.state.findByLogin("anna@example.org")!!.featuredPhotoX3SecondsLeft = 5 * 3600L + 30 * 60 }
        val answers = mutableListOf<Any?>()
        // The fetch answers asynchronously, and both callbacks append to answers, so the wait
        // below ends on either outcome. An error string then fails the cast to
        // ISessionSettingsGateway.
        component.systemSettingsControllerProvider.get().fetchSystemSettings(true, object : Callbacks.FetchSystemSettingsCallback {
            override fun onSettingsAvailable(settings: ISessionSettingsGateway) { answers += settings }
            override fun onError(errorInfo: ProcessErrorInfo?) { answers += "settings: $errorInfo" }
        })
        val settings = waitFor("settings") { answers.firstOrNull() } as ISessionSettingsGateway
        assertTrue(settings.isPromoBannerEnabled())

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = BottomMenuItem.fromNavigationUri(NavigationUri.FeaturedPhotoX3Banner)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen.createFragment()).commitNow()

        val timer = activity.findViewById<TimerWidget>(R.id.timerWidget)
        // Joins the text of each child of the timer in order, giving one string for the whole
        // display.
        val shown = (0 until timer.childCount).joinToString("") { (timer.getChildAt(it) as TextView).text }
        // Any time that passes after the fetch takes the 19,800 s below 5:30, so the first five
        // characters read 05:29.
        assertEquals("05:29", shown.take(5))
        // Once the fragment is committed, the same settings object reports the banner off, and
        // that flip is how being shown is counted.
        assertFalse(settings.isPromoBannerEnabled())
    }

    @Test
    fun keepsCountingDownWhenAttachedAgain() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val timer = TimerWidget(activity).also { activity.setContentView(it) }
        timer.setTimerEnd(System.currentTimeMillis() + 3_600_000L)
        (timer.parent as ViewGroup).apply { removeView(timer); addView(timer) }
        val shown = { (0 until timer.childCount).joinToString("") { (timer.getChildAt(it) as TextView).text } }
        val first = shown()
        // Polls until the joined text differs from the first reading; if ticking stopped on
        // detach, this wait never succeeds.
        waitFor("a tick after $first") { shown().takeIf { it != first } }
    }
}
