/*
 * Adds the ad fragment to a resumed FragmentActivity, listens on the fragment manager for its two
 * result keys and calls show() before any ad has loaded. The listeners append keys in arrival
 * order, so the assertions fix the sequence: first the show result with its flag false, then the
 * request to hide the ad container, with the fragment left hidden.
 */
package com.vk.superapp.browser.ui

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VKMobWebAdFragmentTest {

    @Test
    fun showingWithNoLoadedAdReportsAFailedShowAndHidesTheAd() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = VKMobWebAdFragment.create("https://ads.example.test/")
        val manager = activity.supportFragmentManager
        // commitNow attaches the fragment synchronously, so it is already added when show() is
        // called.
        manager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val results = mutableListOf<String>()
        var shown: Boolean? = null
        // Both listeners use the activity as lifecycle owner; it is resumed, so results are
        // delivered as soon as the fragment sets them.
        manager.setFragmentResultListener("mob_web_request_show_ad_key", activity) { key, bundle ->
            results += key
            shown = bundle.getBoolean("mob_web_result_show_ad_key")
        }
        manager.setFragmentResultListener("mob_web_request_hide_ad_container_key", activity) { key, _ -> results += key }

        fragment.show()
        // Runs any transaction still queued after show(), so isHidden reflects the hide by the
        // time it is read.
        manager.executePendingTransactions()

        assertEquals(listOf("mob_web_request_show_ad_key", "mob_web_request_hide_ad_container_key"), results)
        assertEquals(false, shown)
        assertTrue(fragment.isHidden)
    }
}
