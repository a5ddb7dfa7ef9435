/*
 * Calls the default links handler with a bare FragmentActivity and checks what it does with two
 * links it accepts (handleLink returns true). A link it cannot resolve leaves as an ACTION_VIEW
 * intent carrying the same URL, while the phone validation link starts no activity and instead
 * adds its work to the caller's CompositeDisposable.
 */
package com.vk.superapp.browser.links

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DefaultSuperappLinksHandlerTest {

    /**
     * JUnit makes a new instance of the class for each test, so each test gets its own resumed
     * activity and its own list of started intents.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun aVkLinkThatCannotBeResolvedOpensInTheBrowser() {
        val url = "https://vk.com/some_app"
        val disposables = CompositeDisposable()

        assertTrue(DefaultSuperappLinksHandler().handleLink(activity, url, disposables))

        // nextStartedActivity takes the intent the handler started from the shadow, so the browser
        // case is seen as an intent and not as a page.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(url, started.dataString)
    }

    @Test
    fun aPhoneValidationLinkStartsTheValidationInTheCallersDisposables() {
        val disposables = CompositeDisposable()

        assertTrue(DefaultSuperappLinksHandler().handleLink(activity, "https://vk.com/validate_phone", disposables))

        // Null means no activity was started for the validation link.
        assertNull(shadowOf(activity).nextStartedActivity)
        // Exactly one disposable was added, so the caller owns the running validation; clearing
        // the container disposes of it and leaves it empty.
        assertEquals(1, disposables.size())
        disposables.clear()
        assertEquals(0, disposables.size())
    }
}
