/*
 * Drives the developer settings activity in Robolectric, with no backend. Two tests click a
 * section's button, idle the main looper so the fragment transaction runs, then look the section
 * up by its tag and check its view model. The third taps each row's title with real touch events,
 * checks that the expected tagged fragment appeared, and goes back before the next row. Touch taps
 * need the rows laid out on screen, which the tall screen qualifier gives.
 */
package ru.lorrevio.client.v3.ui.settings.developer

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.products.payment.BaseOrderPaymentProvider
import ru.lorrevio.client.navigation.IntentFactory
import ru.lorrevio.client.v3.mvp.settings.model.DeveloperSettingsViewModel.PROPERTY

/**
 * The developer settings screen that IntentFactory opens: its ads button pushes the property section (injected
 * through the activity's fragment map), whose row flips the forced value in the section's view model; the billing
 * tests section lists the test cases. Each row, tapped by a finger on its title, opens its section.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class DeveloperSettingsActivityTest {

    @Test
    fun theAdsButtonOpensTheForcedAdsPropertyAndItsRowFlipsIt() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val intent = IntentFactory(context, context.packageName).getDeveloperSettingsIntent()
        val activity = Robolectric.buildActivity(DeveloperSettingsActivity::class.java, intent).setup().get()

        activity.findViewById<View>(R.id.ads_statistic).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // A property section's tag is the fragment's TAG, a dash and the property, so each
        // property has its own section.
        val section = activity.supportFragmentManager
            .findFragmentByTag(DeveloperPropertyFragment.TAG + "-" + PROPERTY.ADVERTISE) as DeveloperPropertyFragment
        val list = section.requireView().findViewById<RecyclerView>(R.id.list)
        // The test window draws no frames, so the list is measured exactly at 1000 by 2000 and
        // laid out by hand; without this it has no child rows and getChildAt(0) returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)
        val row = list.getChildAt(0)
        assertEquals("Принудительно показывать рекламу AdFox", row.findViewById<TextView>(R.id.choice_name).text.toString())

        // The click sets the forced ADVERTISE value in the section's view model, which is read
        // back through its live data.
        row.performClick()
        assertEquals(true, section.viewModel.getPropertyLiveData(PROPERTY.ADVERTISE)?.value)
    }

    @Test
    fun theBillingTestsSectionListsEveryTestCase() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val intent = IntentFactory(context, context.packageName).getDeveloperSettingsIntent()
        val activity = Robolectric.buildActivity(DeveloperSettingsActivity::class.java, intent).setup().get()

        activity.findViewById<View>(R.id.billing_tests).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val section = activity.supportFragmentManager.findFragmentByTag(BillingTestsFragment.TAG) as BillingTestsFragment
        // The mapped test cases must equal every TestCase value, in declaration order.
        assertEquals(BaseOrderPaymentProvider.TestCase.values().toList(), section.viewModel.tests.value?.map { it.testCase })
    }

    /**
     * Depth-first, pre-order: each group comes before its children, and plain views are leaves.
     */
    private fun views(v: View): List<View> = if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else listOf(v)

    /** A finger's tap on the middle of the shown text [label]: it goes to whatever view the window has there. */
    private fun tapText(activity: Activity, label: String) {
        val root = activity.window.decorView
        // On a miss, the error lists every shown text, so a renamed or hidden title is easy to
        // spot.
        val text = views(root).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == label }
            ?: throw AssertionError("no text \"$label\" among ${views(root).filterIsInstance<TextView>().filter { it.isShown }.map { it.text }}")
        // The location is relative to the window, which matches the coordinates the decor view
        // expects for its touch events.
        val at = IntArray(2).also { text.getLocationInWindow(it) }
        val x = at[0] + text.width / 2f
        val y = at[1] + text.height / 2f
        val down = SystemClock.uptimeMillis()
        // Sent to the decor view, the tap reaches whichever view lies on top at that point, so a
        // title covered by another view would not open its section.
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0))
        // Idling runs the click handler and any fragment transaction it posted before the caller
        // looks for the fragment.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun eachRowTappedOnItsTitleOpensItsSection() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // As the welcome-back logo's five taps open it (DevSettingsEntryModifier); here no build is debuggable.
        val activity = Robolectric.buildActivity(DeveloperSettingsActivity::class.java,
            DeveloperSettingsActivity.DeveloperSettingsRoute().getIntent(context)).setup().get()
        // Each row's title string is paired with the tag its section's fragment is added under;
        // the last four tags are written as string literals.
        val sections = listOf(
            R.string.settings_developer_endpoint to EndpointFragment.TAG,
            R.string.settings_developer_features to DeveloperSettingsFragment.TAG,
            R.string.settings_billing_tests to BillingTestsFragment.TAG,
            R.string.ads_statistic_settings_title to DeveloperPropertyFragment.TAG + "-" + PROPERTY.ADVERTISE,
            R.string.settings_developer_x3_featured_promo to DeveloperPropertyFragment.TAG + "-" + PROPERTY.X3_FEATURED,
            R.string.settings_developer_compose_components to "DeveloperComposeWrokbenchFragment",
            R.string.settings_developer_notification_tests to "DeveloperNotificationTestFragment",
            R.string.settings_developer_universal to "DeveloperSettingsUniversalFragment",
            R.string.settings_developer_device_info to "DeveloperDeviceInfoFragment",
        )
        for ((title, tag) in sections) {
            tapText(activity, context.getString(title))
            assertNotNull(tag, activity.supportFragmentManager.findFragmentByTag(tag))
            // Going back pops the section, so the list and the next row's title are shown again.
            activity.onBackPressedDispatcher.onBackPressed()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // No log was written: the row tells so.
        tapText(activity, context.getString(R.string.settings_developer_send_logs))
        // No log file exists, so the send-logs row only shows an error toast, the latest one
        // checked here.
        assertEquals("Ошибка доступа к файлу с логами", ShadowToast.getTextOfLatestToast())
    }
}
