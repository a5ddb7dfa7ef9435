/*
 * Opens the developer settings activity and pushes the endpoint fragment through its
 * fragmentNavigator under the fragment's TAG. It then idles the main looper so the push and the
 * view model's updates reach the views. The mode is switched through the fragment's view model
 * rather than a click, and the same view is read again.
 */
package ru.lorrevio.client.v3.ui.settings

import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import ru.lorrevio.client.R
import ru.lorrevio.client.navigation.IntentFactory
import ru.lorrevio.client.v3.ui.settings.developer.DeveloperSettingsActivity
import ru.lorrevio.client.v3.ui.settings.developer.EndpointMode

/**
 * The endpoint section, pushed on the developer settings screen that IntentFactory opens, as the
 * screen pushes its sections: it shows the chosen endpoint, and the www choice only for LAN_TEST.
 */
@RunWith(RobolectricTestRunner::class)
class DeveloperEndpointSettingsFragmentTest {

    @Test
    fun showsTheEndpointAndTheWwwChoiceForTheLanTest() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val intent = IntentFactory(context, context.packageName).getDeveloperSettingsIntent()
        val activity = Robolectric.buildActivity(DeveloperSettingsActivity::class.java, intent).setup().get()
        activity.fragmentNavigator.pushFragment(DeveloperEndpointSettingsFragment.TAG, android.R.id.content) {
            DeveloperEndpointSettingsFragment.newInstance()
        }
        // Idling runs the pending main-looper work, including any asynchronous fragment commit, so
        // the lookup by tag and the cast succeed.
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.findFragmentByTag(DeveloperEndpointSettingsFragment.TAG)
            as DeveloperEndpointSettingsFragment
        val view = fragment.requireView()

        assertEquals("PRODUCTION", view.findViewById<android.widget.TextView>(R.id.endpoint_description).text)
        // With the default PRODUCTION mode, the www block is gone.
        assertEquals(View.GONE, view.findViewById<View>(R.id.www_block).visibility)

        fragment.viewModel.selectEndpointMode(EndpointMode.LAN_TEST)
        // The view model's change reaches the views only after the main looper is idled again.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("LAN_TEST", view.findViewById<android.widget.TextView>(R.id.endpoint_description).text)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.www_block).visibility)
        // No www host has been chosen, so the value shows its placeholder text.
        assertEquals("- не выбрано -", view.findViewById<android.widget.TextView>(R.id.www_value).text.toString())
    }
}
