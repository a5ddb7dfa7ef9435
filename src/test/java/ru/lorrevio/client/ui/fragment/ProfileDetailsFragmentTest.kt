/*
 * Builds a MambaProfile in memory, with question groups parsed from JSON, and hands it to
 * ProfileDetailsFragment in its arguments bundle. The fragment is attached to a minimal
 * MambaActivity subclass. The test then reads the about container: one block per kept group, with
 * a title first and one row per answered question after it. No server is involved.
 */
package ru.lorrevio.client.ui.fragment

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import android.content.Intent
import android.content.IntentFilter
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.client.R
import ru.lorrevio.client.annotation.ShowActionBar
import ru.lorrevio.client.ui.ActionBarHomeAction
import ru.lorrevio.client.ui.activity.MambaActivity
import ru.lorrevio.client.model.MambaProfile
import ru.lorrevio.client.model.question.ProfileQuestionGroup

/**
 * The profile's "about" part: each question group shows its answered questions, a list answer
 * joined with commas; a group with no answer is left out.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileDetailsFragmentTest {

    /** The app's profile fragments sit in a MambaActivity: this one shows nothing of its own. */
    @ShowActionBar(homeAction = ActionBarHomeAction.GO_BACK)
    class Host : MambaActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Any layout works here: the fragment is added by tag only, with no container id, so
            // its view is never placed in this layout.
            setContentView(R.layout.activity_teamo_scores_popup)
        }

        /**
         * These two overrides satisfy MambaActivity with no intent filter and no response
         * handling.
         */
        override fun getIntentFilter(): IntentFilter? = null

        override fun onResponseReceive(data: Intent?) {}
    }

    /**
     * Each group fills itself through its own extract from a JSONObject; a field carries either a
     * single "value" or a "values" list.
     */
    private fun group(json: String) = ProfileQuestionGroup().apply { extract(JSONObject(json)) }

    @Test
    fun showsTheAnsweredQuestionsOfEachGroup() {
        val profile = MambaProfile().apply {
            name = "Anna"
            age = 29
            // Of the three fields, Kids has an empty value and should be left out, so Appearance
            // yields two rows.
            questionGroups.add(group("""{"name":"Appearance","fields":[
                {"key":"height","name":"Height","value":"170"},
                {"key":"langs","name":"Languages","values":["English","French"]},
                {"key":"kids","name":"Kids","value":""}]}"""))
            // Habits has only an empty answer, so the whole group should be dropped, leaving a
            // single block.
            questionGroups.add(group("""{"name":"Habits","fields":[{"key":"smoke","name":"Smoking","value":""}]}"""))
        }
        val fragment = ProfileDetailsFragment.newInstance(Bundle().apply {
            // These key strings must match what ProfileDetailsFragment reads from its arguments.
            putParcelable("extra.profile.response", profile)
            putBoolean("isSelf", false)
        })
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        // commitNow runs the transaction at once, so the fragment's view exists on the next line.
        activity.supportFragmentManager.beginTransaction().add(fragment, "details").commitNow()

        val about = fragment.requireView().findViewById<ViewGroup>(R.id.anketa_about_container)
        assertEquals(1, about.childCount)
        val block = about.getChildAt(0) as ViewGroup
        assertEquals("Appearance", block.findViewById<TextView>(R.id.tv_section_title).text.toString())
        // Child 0 is the block's title, so question rows start at index 1; each row reuses
        // tv_section_title for the question and tv_section_text for the answer.
        val answers = (1 until block.childCount).map { i ->
            val row = block.getChildAt(i)
            row.findViewById<TextView>(R.id.tv_section_title).text.toString() + ": " +
                row.findViewById<TextView>(R.id.tv_section_text).text.toString()
        }
        // The two Languages values come out joined as "English, French"; Kids is absent because
        // its value is empty.
        assertEquals(listOf("Height: 170", "Languages: English, French"), answers)
    }
}
