/*
 * Parses v5 Photo objects from JSON through extract and checks what PhotoUtils.PhotoPayload takes
 * from them: name, comment and like counts, the user's vote, and whether the photo can be liked.
 * It runs on SDK 35 with the plain Application in place of the app's own.
 */
package ru.lorrevio.client.v2.view.support.utility

import android.app.Application
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.lorrevio.client.model.api.v5.Photo

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class PhotoPayloadTest {

    private fun photo(json: String) = Photo().apply { extract(JSONObject(json)) }

    @Test
    fun payloadTakesTheCountsAndVoteOfAnAnswersPhoto() {
        // The JSON has no like count, so one incVotedCounter call gives the likesCount of 1
        // checked below.
        val rated = photo("""{"id":7,"name":"beach","commentsCount":3,"ratingId":12}""").apply {
            incVotedCounter()
            setVotedByUser(true)
        }
        val payload = PhotoUtils.PhotoPayload(rated)
        assertEquals("beach", payload.name)
        assertEquals(3, payload.commentsCount)
        assertEquals(1, payload.likesCount)
        assertTrue(payload.isVoted)
        assertTrue(payload.isLikable)

        // Without a rating the photo can't be liked.
        assertFalse(PhotoUtils.PhotoPayload(photo("""{"id":8,"commentsCount":0}""")).isLikable)
    }
}
