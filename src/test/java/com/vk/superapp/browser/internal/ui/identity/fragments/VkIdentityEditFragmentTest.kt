/*
 * Opens VkIdentityActivity with an intent whose extras name the edit fragment class and its
 * argument bundle, takes the single hosted fragment, and saves an edited phone through it. The
 * check is on what the activity hands back: it finishes with RESULT_OK and a card whose phone list
 * holds only the saved phone.
 */
package com.vk.superapp.browser.internal.ui.identity.fragments

import android.app.Activity
import android.content.Intent
import androidx.core.content.IntentCompat
import com.vk.superapp.api.dto.identity.WebIdentityCardData
import com.vk.superapp.api.dto.identity.WebIdentityLabel
import com.vk.superapp.api.dto.identity.WebIdentityPhone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VkIdentityEditFragmentTest {

    @Test
    fun aSavedPhoneEndsTheScreenWithTheCardReplaced() {
        val home = WebIdentityLabel(1, "home")
        val cards = WebIdentityCardData(phones = listOf(WebIdentityPhone(home, "+70000000001", 5)))
        // The card holds one phone built with 5 as its last value, and withIdentityId(5) matches
        // it; the phone saved below carries the same 5, so the save is expected to replace the
        // entry, not add one.
        val args = VkIdentityEditFragment.ArgsBuilder(WebIdentityCardData.TYPE_PHONE, cards).withIdentityId(5).getBundle()
        val intent = Intent()
            .putExtra("fragmentClass", VkIdentityEditFragment::class.java)
            .putExtra("fragmentArgs", args)
        // setup() takes the activity through create, start and resume, so the fragment named in
        // the extras is attached before it is looked up.
        val activity = Robolectric.buildActivity(VkIdentityActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.single() as VkIdentityEditFragment

        val saved = WebIdentityPhone(home, "+70000000002", 5)
        fragment.insertOrReplace(saved)

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = IntentCompat.getParcelableExtra(shadowOf(activity).resultIntent, "arg_identity_card", WebIdentityCardData::class.java)
        // Comparing against listOf(saved) fails both when the old number is still there and when
        // the card ends up with two phones.
        assertEquals(listOf(saved), result!!.phones)
    }
}
