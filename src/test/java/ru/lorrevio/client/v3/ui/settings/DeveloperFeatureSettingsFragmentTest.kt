/*
 * Opens the developer settings activity, pushes the feature fragment under its TAG and idles the
 * main looper. It reads the RecyclerView's rows by measuring and laying out the list by hand. The
 * test flips the first feature's switch and applies it with the button, and the finally block puts
 * the flag back to its starting value.
 */
package ru.lorrevio.client.v3.ui.settings

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.navigation.IntentFactory
import ru.lorrevio.client.v2.network.api.feature.Feature
import ru.lorrevio.client.v3.ui.settings.developer.DeveloperSettingsActivity

/**
 * The feature flags section, pushed on the developer settings screen that IntentFactory opens: one
 * switch per feature under its header; a flipped switch enables the button, which applies it.
 */
@RunWith(RobolectricTestRunner::class)
class DeveloperFeatureSettingsFragmentTest {

    @Test
    fun listsTheFeaturesAndAppliesAFlippedOne() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val intent = IntentFactory(context, context.packageName).getDeveloperSettingsIntent()
        val activity = Robolectric.buildActivity(DeveloperSettingsActivity::class.java, intent).setup().get()
        activity.fragmentNavigator.pushFragment(DeveloperFeatureSettingsFragment.TAG, android.R.id.content) {
            DeveloperFeatureSettingsFragment.newInstance()
        }
        shadowOf(Looper.getMainLooper()).idle()
        val view = (activity.supportFragmentManager.findFragmentByTag(DeveloperFeatureSettingsFragment.TAG)
            as DeveloperFeatureSettingsFragment).requireView()
        val list = view.findViewById<RecyclerView>(R.id.list)
        // The button checked here is disabled until some switch differs from its feature's current
        // state.
        val apply = view.findViewById<Button>(R.id.reset_button)
        // Each call forces a layout pass at 1000 by 5000 pixels so the rows are bound as children;
        // the wait below passes only if every row fits in that height.
        fun rows(): List<View> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1000, 5000)
            return (0 until list.childCount).map { list.getChildAt(it) }
        }
        // One header row plus one switch per Feature entry: with 10 entries, the list must show 11
        // children.
        waitFor("flags") { rows().takeIf { it.size == Feature.entries.size + 1 } }

        val feature = Feature.entries.first()
        val was = feature.isEnabled
        // Row 0 is the header and row 1 the switch of Feature.entries.first().
        assertEquals(context.getString(R.string.dev_setting_feature_mandatory_label), (rows()[0] as TextView).text.toString())
        assertEquals(was, (rows()[1] as SwitchCompat).isChecked)
        assertFalse(apply.isEnabled)

        try {
            rows()[1].performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(apply.isEnabled)
            apply.performClick()
            // The feature is checked right after the click, so applying it changes isEnabled
            // synchronously; the switch itself is polled after a fresh layout.
            assertEquals(!was, feature.isEnabled)
            waitFor("applied") { (rows()[1] as SwitchCompat).isChecked.takeIf { it == !was } }
        } finally {
            // Restores the starting value even when an assertion above fails, so the flag is left
            // as it was found.
            if (was) feature.enable() else feature.disable()
        }
    }
}
