/*
 * Hosts the pay fragment in a resumed FragmentActivity and drives it as the system would, with
 * activity results and a permission answer, reading what it tells the page through the WebView
 * shadow: the last loaded URL and the last evaluated script. The first test, built with
 * setForResult(), also ends the screen through finishWithResult and reads the activity's result;
 * the second goes through the contacts permission request and denies it.
 */
package com.vk.superapp.browser.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.vk.superapp.browser.R
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VKPaySuperAppFragmentTest {

    @Test
    fun aCancelledContactPickIsAnsweredToThePageAndTheResultReachesTheCaller() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = VKPaySuperAppFragment.Builder("https://pay.example.test/").setForResult().build()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The fragment's own WebView, found in its view, is where the shadow records loads and
        // scripts.
        val webView = fragment.requireView().findViewById<WebView>(R.id.vk_browser_web_view)
        // The URL given to the builder is loaded as soon as the view exists.
        assertEquals("https://pay.example.test/", shadowOf(webView).lastLoadedUrl)

        // A cancelled result with null data for request code 21 is answered to the page with an
        // OPEN_CONTACTS failure, as the assertions below check.
        fragment.onActivityResult(21, Activity.RESULT_CANCELED, null)

        val script = shadowOf(webView).lastEvaluatedJavascript
        // The script is passed as the assertion message, so a failure prints what the page was
        // actually sent; both the method name with "Failed" and the "Cancelled" reason must be in
        // it.
        assertTrue(script, script.contains(JsApiMethodType.OPEN_CONTACTS.methodName + "Failed"))
        assertTrue(script, script.contains("Cancelled"))

        val data = Intent().putExtra("paid", true)
        // finishWithResult sets the activity's result from the code and intent given and finishes
        // it.
        fragment.finishWithResult(Activity.RESULT_OK, data)

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The "paid" extra being readable from the activity's result intent shows the given data
        // reached the activity.
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("paid", false))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aPickedContactWithTheContactsPermissionDeniedIsAnsweredToThePage() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = VKPaySuperAppFragment.Builder("https://pay.example.test/").build()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val webView = fragment.requireView().findViewById<WebView>(R.id.vk_browser_web_view)

        // A picked contact without the contacts permission makes the fragment request that
        // permission; the shadow keeps the last request.
        fragment.onActivityResult(21, Activity.RESULT_OK, Intent().setData(Uri.parse("content://com.android.contacts/data/1")))
        val request = shadowOf(activity).lastRequestedPermission
        // The denial is delivered through the activity with the request's own code and
        // permissions, as the system would.
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED)
        )

        val script = shadowOf(webView).lastEvaluatedJavascript
        // orEmpty turns a missing script into an empty one, so the assertion fails with a message
        // instead of throwing.
        assertTrue(script, script.orEmpty().contains(JsApiMethodType.OPEN_CONTACTS.methodName + "Failed"))
    }
}
