/*
 * Sets a FrameLayout with a generated id as the activity's content so FragmentNavigator has a
 * container, replaces a root fragment into it, adds a second under the back-stack name "chat",
 * then hides it by that name. Idling the main looper after each step runs the fragment
 * transactions before the next call and the assertions.
 */
package unnamed

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FragmentNavigatorTest {

    @Test
    fun hidesTheFragmentAddedUnderABackStackNameAndKeepsItsEntry() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        val navigator = FragmentNavigator(activity.supportFragmentManager, container.id)
        val root = Fragment()
        val chat = Fragment()
        navigator.replaceFragmentRaw(root)
        navigator.addFragment("chat", chat)
        shadowOf(Looper.getMainLooper()).idle()

        navigator.hideFragment("chat")
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(chat.isHidden)
        assertTrue(chat.isAdded)
        assertFalse(root.isHidden)
        assertEquals(1, activity.supportFragmentManager.backStackEntryCount)
    }
}
