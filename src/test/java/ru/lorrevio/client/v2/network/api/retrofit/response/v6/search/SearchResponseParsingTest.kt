/*
 * Parses a search response with Gson and checks that each item reads as a search profile through
 * the ISearch interface. It covers ids, gender, photos, counters and status flags, an item with
 * most fields missing, and a response with no items.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6.search

import android.app.Application
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.v2.network.api.data.ISearch
import ru.lorrevio.client.v2.view.support.utility.PlaceCode

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class SearchResponseParsingTest {

    private fun parse(json: String): ISearch = Gson().fromJson(json, SearchResponse::class.java)

    @Test
    fun searchResultsReadAsSearchProfiles() {
        val search = parse(
            """{"request":{},"items":[
                 {"aid":11,"name":"Anna","gender":"F","selfAge":29,
                  "userpic":{"id":5,"squareSmall":"s.jpg","squareLarge":"l.jpg","huge":"h.jpg"},
                  "photoCounters":{"total":4},
                  "anketaStatuses":{"online":{"isOn":false,"statusCode":1,"text":"was here today"},
                                    "vip":{"isOn":true},"inMyFavorites":{"isOn":true}}},
                 {"name":"Bob","gender":"m"}]}"""
        )

        // Destructuring takes the first two profiles, so the items array must hold at least two.
        val (anna, bob) = search.profiles
        assertEquals(11, anna.getId())
        assertEquals(Gender.FEMALE, anna.getGender())
        assertEquals(29, anna.age)
        // The userpic's id and huge URL give the photo id and the large photo URL, and
        // photoCounters.total gives the photo count.
        assertEquals(5L, anna.getUserPhotoId())
        assertEquals("h.jpg", anna.hugePhotoUrl)
        assertEquals(4, anna.photosCount)
        // vip and inMyFavorites with isOn true give the first two flags.
        assertTrue(anna.isVip() && anna.isInFavorite() && anna.hasDefaultPhoto())
        // Offline with status code 1 and a text: the last visit is shown.
        assertFalse(anna.isOnline())
        assertTrue(anna.hasLastVisit())
        assertEquals(PlaceCode.SEARCH, anna.getPlaceCode())

        // Only upper-case "F" and "M" are genders; a missing aid is 0 and no statuses mean none set.
        assertEquals(Gender.UNKNOWN, bob.getGender())
        assertEquals(0, bob.getId())
        assertFalse(bob.hasLastVisit() || bob.isVip() || bob.hasDefaultPhoto())

        // A response with no items array still yields an empty profile list.
        assertTrue(parse("""{"request":{}}""").profiles.isEmpty())
    }
}
