/*
 * Checks how BottomNavigationItemView turns its custom attributes into a layout: each test builds
 * an attribute set through Robolectric, constructs the view from it, and then inspects the icon
 * view and the ripple layout that the attributes produce.
 */
package ru.lorrevio.client.v2.view.menu.bottombar

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorrevio.client.R

@RunWith(RobolectricTestRunner::class)
class BottomNavigationItemViewTest {

    /**
     * The application context; the pixel size in the second test is derived from its display
     * metrics.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Each pair is an attribute id and its raw value, either a resource reference or a literal.
     * The values are added in order, and the built set goes to the two-argument constructor, just
     * as layout inflation would pass it.
     */
    private fun item(vararg attributes: Pair<Int, String>): BottomNavigationItemView {
        val attrs = Robolectric.buildAttributeSet()
        attributes.forEach { attrs.addAttribute(it.first, it.second) }
        return BottomNavigationItemView(context, attrs.build())
    }

    @Test
    fun aSelectedItemShowsItsActiveIconAndAnUnselectedOneItsPassiveIcon() {
        val item = item(
            R.attr.bniv_icon to "@drawable/stream_glyph_star",
            R.attr.bniv_activeIcon to "@drawable/stream_glyph_fire",
            R.attr.bniv_passiveIcon to "@drawable/stream_glyph_heart",
        )
        // a plain item gets the counter layout with its ripple
        assertNotNull(item.rippleLayout)

        // createdFromResId records which resource the shadow drawable was loaded from, so these
        // checks compare resource ids rather than pixels.
        item.isSelected = true
        assertEquals(R.drawable.stream_glyph_fire, shadowOf(item.iconView.drawable).createdFromResId)
        item.isSelected = false
        assertEquals(R.drawable.stream_glyph_heart, shadowOf(item.iconView.drawable).createdFromResId)
    }

    @Test
    fun anAnimatedItemHasABare42DpIcon() {
        val item = item(R.attr.bniv_isAnimated to "true", R.attr.bniv_icon to "@drawable/stream_glyph_star")

        assertNull(item.rippleLayout)
        // 42 dp is converted to pixels by multiplying by the density and truncating, so density
        // 1.0 gives 42 and density 2.0 gives 84.
        val size = (42 * context.resources.displayMetrics.density).toInt()
        assertEquals(size, item.iconView.layoutParams.width)
        assertEquals(size, item.iconView.layoutParams.height)
    }
}
