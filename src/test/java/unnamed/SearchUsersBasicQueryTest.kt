/*
 * Serves one canned search page from a mock server on the loopback address and runs the query once
 * through an Apollo client, which is closed right after the call. The recorded request is then
 * read for its variables object, which is compared as a whole with the expected JSON. After that
 * the parsed page is checked: nested nullable profile fields on the first node, and a second node
 * whose profile is null.
 */
package unnamed

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import java.net.InetAddress
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.client.api.ql.type.Gender
import ru.lorrevio.client.api.ql.type.SearchLookFor
import ru.lorrevio.client.api.ql.type.ZodiacSign

/**
 * SearchUsersBasicQuery, as SearchResultRepositoryImpl builds it, against a local server: the
 * criteria input goes out with enums as their raw values and Absent fields (and the absent cursor)
 * left out, and a page with a profile-less node is read back.
 */
@RunWith(RobolectricTestRunner::class)
class SearchUsersBasicQueryTest {

    /**
     * Two nodes: a full profile, then one with profile null. The page ends at cursor "c2" with
     * more to come.
     */
    private val page = """{"data":{"search":{"basic":{"users":{
        "nodes":[
          {"mismatches":{"interests":[{"id":4,"text":"chess"}]},
           "profile":{"id":"77","name":"Eve","gender":"F","age":null,"incognito":false,"online":{"status":true},
             "vip":{"active":true},"verification":{"verifiedPhotos":false},
             "photos":{"default":{"id":9,"urls":{"huge":"h","xHuge":null,"square":"s","squareLarge":"sl"},
               "relativeFaceCenter":{"percent":{"x":40,"y":60}}}},
             "relations":{"spaceTimeLocation":null,"contact":{"favorite":true}}}},
          {"mismatches":{"interests":[]},"profile":null}],
        "pageInfo":{"hasNextPage":true,"endCursor":"c2"}}}}}}"""

    @Test
    fun criteriaGoOutAsInputAndThePageIsRead() = runBlocking {
        val server = MockWebServer()
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        server.enqueue(MockResponse().setHeader("Content-Type", "application/json").setBody(page))
        val client = ApolloClient.Builder().serverUrl(server.url("/graphql").toString()).build()
        // Only the fields set here appear in the expected variables below, so any field left at
        // its default must be missing from the request.
        val criteria = SearchCriteriaInput(
            lookFor = listOf(SearchLookFor.F),
            location = LocationInput(countryId = 1, regionId = 2, cityId = 3, metroId = 0),
            datingGoals = emptyList(),
            ageFrom = Optional.Present(25),
            zodiacSign = Optional.Present(listOf(ZodiacSign.rak)),
        )
        val data = try {
            // Optional.Absent for the cursor keeps it out of the variables, and the last assertion
            // checks that.
            client.query(SearchUsersBasicQuery(criteria, Optional.Absent, 20)).execute().dataOrThrow()
        } finally {
            client.close()
        }
        // The recorded request is read before the server shuts down, and only its variables object
        // is kept for comparison.
        val variables = JSONObject(server.takeRequest().body.readUtf8()).getJSONObject("variables")
        server.shutdown()

        // Both sides are reparsed by JSONObject and printed, so the whitespace in the expected
        // text doesn't matter. Enums go out as their raw values: SearchLookFor.F as "F",
        // ZodiacSign.rak as "rak".
        assertEquals(
            JSONObject("""{"criteria":{"lookFor":["F"],"location":{"countryId":1,"regionId":2,"cityId":3,"metroId":0},
                "datingGoals":[],"ageFrom":25,"zodiacSign":["rak"]},"limit":20}""").toString(),
            variables.toString()
        )
        val users = data.search.basic.users
        val profile = users.nodes[0].profile!!
        assertEquals(Gender.F, profile.gender)
        assertNull(profile.age)
        // Three nullable levels lead to the face center; the reply's y of 60 comes back.
        assertEquals(60, profile.photos.default!!.relativeFaceCenter!!.percent!!.y)
        // The reply's urls are huge "h", xHuge null, square "s" and squareLarge "sl", and the
        // expected result is "h".
        assertEquals("h", profile.photos.default!!.urls.resolvePhotoRefUrl())
        assertEquals(true, profile.relations.contact!!.favorite)
        assertEquals("chess", users.nodes[0].mismatches.interests.single().text)
        // The second node's null profile parses as null, not as an error.
        assertNull(users.nodes[1].profile)
        assertEquals("c2", users.pageInfo.endCursor)
        assertFalse(variables.has("cursor"))
    }
}
