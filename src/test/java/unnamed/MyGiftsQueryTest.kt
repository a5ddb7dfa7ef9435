/*
 * Starts a mock HTTP server on the loopback address, queues one canned GraphQL JSON reply and
 * points an Apollo client at it. The query runs once. Its parsed data is checked field by field,
 * and then the request the server recorded is read back to check the variables that went out. The
 * client and the server are closed in a finally block, so a failed assertion still frees the port.
 */
package unnamed

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import java.net.InetAddress
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.client.api.ql.type.Gender
import ru.lorrevio.client.api.ql.type.GiftImageKind

/**
 * MyGiftsQuery, as GiftsQlController sends it, against a local server: the gift fragment (with the
 * image fragment it spreads) and the formats fragment are read from their objects, and the cursor
 * and limit go out as variables.
 */
@RunWith(RobolectricTestRunner::class)
class MyGiftsQueryTest {

    @Test
    fun giftPageIsReadWithItsFragments() = runBlocking {
        val server = MockWebServer()
        // Port 0 lets the system pick a free port, and server.url later builds the address from
        // it.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        server.enqueue(
            MockResponse().setHeader("Content-Type", "application/json").setBody(
                """{"data":{"my":{
                   "gifts":{"gifts":{"nodes":[{"__typename":"MyGift","myGiftId":7,"image":{"name":"rose","formats":[1,2]},
                       "message":"hi","senderProfile":{"id":"42","name":"Bob","age":null,"gender":"M",
                         "location":{"id":"l1","city":{"id":"c1","name":"Omsk"}},"online":null,
                         "verification":{"verifiedPhotos":true}},"senderHidden":false}],
                     "pageInfo":{"endCursor":"g1","hasNextPage":true}},"giftsCount":3},
                   "vipInfo":{"presentVip":null}},
                 "ui":{"__typename":"Ui","giftFormats":[{"formatId":2,"type":"PNG","urlTemplate":"https://img/%s.png",
                   "width":64,"height":64}]}}}"""
            )
        )
        val client = ApolloClient.Builder().serverUrl(server.url("/graphql").toString()).build()
        try {
            // dataOrThrow throws when the response has no data, so a reply that doesn't parse
            // fails the test here rather than at a later null.
            val data = client.query(MyGiftsQuery(after = Optional.present("g0"), limit = 20)).execute().dataOrThrow()

            // single() also checks that the page held exactly one node.
            val gift = data.my.gifts.gifts.nodes.single().giftFragment
            // The reply's myGiftId of 7 is read as gift.id.
            assertEquals(7, gift.id)
            // The reply's image name "rose" is read as image.id, and its formats [1, 2] fill
            // formatIds.
            assertEquals("rose", gift.giftImageFragment.image.id)
            assertEquals(listOf(1, 2), gift.giftImageFragment.image.formatIds)
            // sender is nullable in the model; the reply's senderProfile fills it, and "M" maps to
            // Gender.M.
            assertEquals(Gender.M, gift.sender!!.gender)
            assertEquals("Omsk", gift.sender!!.location.city.name)
            assertTrue(data.my.gifts.gifts.pageInfo.hasNextPage)
            // presentVip is null in the reply, and the nullable field reads as null rather than
            // failing the parse.
            assertNull(data.my.vipInfo.presentVip)
            assertEquals(GiftImageKind.PNG, data.ui.giftFormatsFragment.formats.single().type)

            // takeRequest returns the request the query sent, whose body is the JSON that carries
            // the variables.
            val sent = server.takeRequest().body.readUtf8()
            // The sent body doubles as the failure message, so a mismatch shows what went out;
            // Optional.present("g0") is what puts after into the variables.
            assertTrue(sent, sent.contains("\"after\":\"g0\"") && sent.contains("\"limit\":20"))
        } finally {
            client.close()
            server.shutdown()
        }
    }
}
