/*
 * Shows the personal discount sheet through its SheetFactory, with a provider that returns a fixed
 * discount at once and a callback that records each call as a string. After the main looper runs,
 * the test reads the sheet's dialog: the banner was reported, the positive view is shown, the
 * error action is gone and the countdown reads as hours, minutes and seconds. It then presses
 * positive, whose fill fails and leaves the sheet open, and negative, which closes it, and checks
 * the full order of callbacks.
 */
package com.vk.superapp.browser.ui.discount

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.vk.superapp.api.dto.personal.BannerType
import com.vk.superapp.browser.R
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import unnamed.DiscountSingle
import unnamed.PersonalDiscount
import unnamed.SheetDelegate

@RunWith(RobolectricTestRunner::class)
class PersonalDiscountModalBottomSheetTest {

    /**
     * Callback calls in order of arrival; a dismiss entry records both the argument flag and the
     * DismissResult's own flag.
     */
    private val events = mutableListOf<String>()

    private val callback = object : PersonalDiscountModalBottomSheet.Callback {
        override fun onDialogDismiss(shouldSendEvent: Boolean, dismissResult: PersonalDiscountModalBottomSheet.DismissResult) {
            events += "dismiss $shouldSendEvent ${dismissResult.shouldSendEvent}"
        }
        override fun onPositiveClick() { events += "positive" }
        override fun onOpenLink(link: String) { events += "link $link" }
        override fun onDiscountShown(type: BannerType?) { events += "shown ${type?.name}" }
        override fun onBannerFilled(writeTrack: String, bannerType: BannerType?) { events += "filled $writeTrack" }
    }

    /**
     * The delegate's app state answers that the app is not fullscreen.
     */
    private val delegate = object : SheetDelegate {
        override fun appState() = object : SheetDelegate.AppState {
            override fun isFullscreen() = false
        }
    }

    @Test
    fun aLoadedDiscountIsShownAndTheRefusedFillKeepsTheSheetOpen() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val discount = PersonalDiscount(
            status = 1,
            banner = PersonalDiscount.Banner(BannerType("birthday"), "https://example.com/offer", null),
            timer = PersonalDiscount.Timer(3_725),
            user = null,
        )
        val provider = object : PersonalDiscountModalBottomSheet.DiscountProvider {
            // Single.just emits immediately, so the load completes within the looper run that
            // follows the show.
            override fun loadDiscount(): DiscountSingle<PersonalDiscount> = Single.just(discount)
        }

        PersonalDiscountModalBottomSheet.SheetFactory(activity, delegate, provider, callback).showInActivity("discount")
        // Runs the posted fragment transaction and the load's delivery before the sheet is looked
        // up by its tag.
        ShadowLooper.idleMainLooper()
        val sheet = activity.supportFragmentManager.findFragmentByTag("discount") as PersonalDiscountModalBottomSheet
        val dialog = sheet.requireDialog()

        // One shown event, carrying the banner type's name.
        assertEquals(listOf("shown birthday"), events)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.personal_discount_positive_view).visibility)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.personal_discount_error_action).visibility)
        // The timer's 3725 seconds are 3600 + 120 + 5, that is 1 hour, 2 minutes and 5 seconds,
        // shown as two-digit hours, minutes and seconds.
        assertEquals("01:02:05", dialog.findViewById<android.widget.TextView>(R.id.personal_discount_time_view).text.toString())

        // The VK API stand-in fills no banner: its message is shown and the sheet stays open.
        dialog.findViewById<View>(R.id.personal_discount_positive_view).performClick()
        // Lets the click's outcome, the failed fill and its toast, run on the main looper.
        ShadowLooper.idleMainLooper()
        assertEquals("VK API is not available", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)

        // Closing with the negative button reports a return to the page but no event.
        dialog.findViewById<View>(R.id.personal_discount_negative_view).performClick()
        // The dismissal goes through the main looper before the dialog's state is read.
        ShadowLooper.idleMainLooper()
        assertFalse(dialog.isShowing)
        // "positive" comes from the first click and no "filled" entry follows it, as the fill
        // failed; "dismiss false true" reads as the shouldSendEvent argument false and the
        // DismissResult's own flag true.
        assertEquals(listOf("shown birthday", "positive", "dismiss false true"), events)
    }
}
