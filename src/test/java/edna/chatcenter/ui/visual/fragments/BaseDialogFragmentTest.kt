/*
 * Tests force the SDK's static init flag to false, show a dialog through a real activity's
 * fragment manager, then flush pending transactions and the main looper so any removal has run
 * before checking that the tag is gone. The flag is restored after each test, so other tests in
 * the same JVM see their prior value.
 */
package edna.chatcenter.ui.visual.fragments

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import edna.chatcenter.ui.visual.controllers.feedback.FeedbackArgs
import edna.chatcenter.ui.visual.core.ChatCenterUI
import org.junit.Assert.assertNull
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The chat SDK's dialogs, shown while the SDK is not initialized, take themselves away without a crash. */
@RunWith(RobolectricTestRunner::class)
class BaseDialogFragmentTest {

    /**
     * An empty subclass, so only behaviour inherited from BaseDialogFragment is exercised.
     */
    internal class PlainDialog : BaseDialogFragment()

    /** The SDK's init state, which an earlier test in this JVM may have set: not initialized here, put back after. */
    @Suppress("UNCHECKED_CAST")
    private val initialized = ChatCenterUI::class.java.getDeclaredField("isSdkInitializedMutableFlow")
        .apply { isAccessible = true }.get(null) as MutableStateFlow<Boolean>
    private val before = initialized.value

    @Before
    fun notInitialized() { initialized.value = false }

    @After
    fun putBack() { initialized.value = before }

    @Test
    fun aDialogShownBeforeSdkInitIsRemoved() {
        val fm = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().supportFragmentManager

        PlainDialog().show(fm, "plain")
        fm.executePendingTransactions()
        // Runs anything queued on the main thread while the dialog was being shown.
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(fm.findFragmentByTag("plain"))
    }

    @Test
    fun theFeedbackDialogShownBeforeSdkInitIsRemoved() {
        val fm = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().supportFragmentManager

        FeedbackBottomSheetDialog.show(fm, FeedbackArgs(emptyList()), { _, _ -> }, {})
        fm.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()

        // Expects the tag FeedbackBottomSheetDialog.show registers.
        assertNull(fm.findFragmentByTag("FeedbackBottomSheetDialog"))
    }
}
