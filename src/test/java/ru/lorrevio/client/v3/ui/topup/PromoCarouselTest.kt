/*
 * Tests PromoCarousel on its own, with no server. The carousel is set as the content of a bare
 * activity and given its promos, and then the main looper's clock is moved forward to drive the
 * autoscroll. The first test checks the start page, the page texts and a step of one page every
 * five seconds. The second checks that a custom promo, or autoscroll turned off, keeps the page
 * still even after resumeAutoScroll.
 */
package ru.lorrevio.client.v3.ui.topup

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorrevio.client.R
import unnamed.AppScopes
import unnamed.Promo
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PromoCarouselTest {

    /**
     * The carousel and its pager are created anew for each test instance, and the pager is looked
     * up in the carousel's own layout.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val carousel = PromoCarousel(context)
    private val pager: ViewPager = carousel.findViewById(R.id.view_pager)

    /**
     * The last argument is the text each page shows as its description, as the first test checks.
     */
    private val photoline = Promo(false, null, R.drawable.ic_list_no_photo, "photoline")
    private val compliment = Promo(false, null, R.drawable.ic_list_no_photo, "compliment")

    /** The pager makes its pages once it is in a window. */
    private fun showAndLayOut(promos: List<Promo>, startIndex: Int) {
        // A fresh activity per call puts the carousel in a window, which the pager needs before it
        // makes its pages.
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(carousel)
        carousel.showPromos(promos, AppScopes(), startIndex)
        // Runs the main thread's pending work so the pages exist before the test reads them.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Moves Robolectric's clock forward and runs every task that falls due within that time.
     */
    private fun waitSeconds(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun startsOnTheGivenPromoAndScrollsOnePageEveryFiveSeconds() {
        showAndLayOut(listOf(photoline, compliment), 1)
        val start = pager.currentItem
        // Only the index modulo the two promos is checked. With start index 1, any of 1, 3, 5 and
        // so on passes.
        assertEquals(1, start % 2)
        // the pages show the promos' descriptions
        val descriptions = (0 until pager.childCount).map { pager.getChildAt(it).findViewById<TextView>(R.id.description).text.toString() }
        assertTrue(descriptions.toString(), descriptions.containsAll(listOf("photoline", "compliment")))

        // After 4 seconds nothing has moved; the step falls due at 5.
        waitSeconds(4)
        assertEquals(start, pager.currentItem)
        waitSeconds(1)
        assertEquals(start + 1, pager.currentItem)
        waitSeconds(5)
        // Two steps bring the index to start + 2, at least 3 with two promos, so the pager counts
        // on past the last promo instead of wrapping to 0.
        assertEquals(start + 2, pager.currentItem)
    }

    @Test
    fun aCustomPromoOrADisabledScrollerKeepsThePageStill() {
        // The first argument true marks the second promo as custom, with its text given in place
        // of a drawable.
        showAndLayOut(listOf(photoline, Promo(true, "Your own offer", 0, null)), 0)
        assertTrue(carousel.hasCustomPromo())
        // Pages without a custom_text view yield null, which filterIsInstance drops before taking
        // the first.
        val custom = (0 until pager.childCount).map { pager.getChildAt(it).findViewById<View>(R.id.custom_text) }
            .filterIsInstance<TextView>().first()
        // The shown text is the offer's text with two leading spaces.
        assertEquals("  Your own offer", custom.text.toString())
        val start = pager.currentItem
        carousel.resumeAutoScroll()
        // Ten seconds would be two steps for a scrolling carousel, yet the page must not move.
        waitSeconds(10)
        assertEquals(start, pager.currentItem)

        // as the billing showcase does: the scroller starts, then autoscroll is turned off
        val other = PromoCarousel(context)
        // This carousel is never put in a window; autoscroll is turned off only after its promos
        // are shown.
        other.showPromos(listOf(photoline, compliment), AppScopes(), 0)
        other.setAutoScrollEnabled(false)
        val otherPager: ViewPager = other.findViewById(R.id.view_pager)
        val otherStart = otherPager.currentItem
        // Even an explicit resume does not restart scrolling once it has been disabled.
        other.resumeAutoScroll()
        waitSeconds(10)
        assertEquals(otherStart, otherPager.currentItem)
    }
}
