/*
 * Fills a MambaProfile from JSON and checks how a question group formats answers and looks up
 * questions by key, then how the interests section is read. Robolectric runs it so that org.json
 * works as on a device.
 */
package ru.lorrevio.client.model

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MambaProfileParsingTest {

    /**
     * Builds an empty profile and fills it in place with extract, so each test gives only the JSON
     * text.
     */
    private fun profile(json: String) = MambaProfile().apply { extract(JSONObject(json)) }

    @Test
    fun questionGroupsGiveTheTextThatTheProfileScreenShows() {
        val profile = profile(
            """{"name":"Anna","questionGroups":[{"name":"About","type":"about","fields":[
                 {"key":"children","name":"Children","value":"None"},
                 {"key":"smoke","name":"Smoking","value":"Never"},
                 {"key":"drink","name":"Alcohol","value":"Rarely"},
                 {"key":"target","name":"Looking for","values":["Friendship","Chat"]},
                 {"key":"race","name":"Race","value":null}]}],
               "interests":{"count":5,"title":"Interests","items":[{"id":3,"title":"Music","iLike":true}]}}"""
        )
        val group = profile.questionGroups.single()

        // A single value follows the question name, and its case is lowered: "None" shows as
        // "none".
        assertEquals("Children: none", group.getQuestionStr("children"))
        // With a drink answer in the same group the smoking line is lower-cased as a whole.
        assertEquals("smoking: never", group.getQuestionStr("smoke"))
        // A values list is joined with a comma and a space, and each item keeps its case.
        assertEquals("Looking for: Friendship, Chat", group.getQuestionStr("target"))
        // An explicit null value is unanswered, and an absent key has no question.
        assertEquals("", group.getQuestionStr("race"))
        assertNull(group.getQuestion("weight"))
        // Key lookup ignores case: "CHILDREN" finds the question stored under "children".
        assertEquals("children", group.getQuestion("CHILDREN")!!.key)

        val interest = profile.interestsSection.interests.single()
        // count comes from the section's own count field (5), not from the one listed item.
        assertEquals(5, profile.interestsSection.count)
        assertEquals("Music", interest.title)
        assertTrue(interest.iLike)
    }
}
