/*
 * Sends ContactCountersQuery to a MockWebServer on the loopback address and checks that
 * ContactCountersAdapter turns the listsCounters fragment into a ContactCounters value in which
 * each list keeps its own count. The finally block closes the client and the server.
 */
package ru.lorrevio.client.v2.network.api.apollo.response.adapter.contacts

import com.apollographql.apollo.ApolloClient
import java.net.InetAddress
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ContactCounters
import unnamed.ContactCountersQuery

/**
 * ContactCountersQuery sent to a local server and mapped as GraphQlApi.getContactCounters does.
 */
@RunWith(RobolectricTestRunner::class)
class ContactCountersQueryTest {

    @Test
    fun eachListKeepsItsOwnNewMessagesCount() = runBlocking {
        val server = MockWebServer()
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        // Every list gets a different count (new 4, ignored 3, fav 2, all 1), so swapping any two
        // lists would change the compared value and fail the test.
        server.enqueue(
            MockResponse().setHeader("Content-Type", "application/json").setBody(
                """{"data":{"my":{"messenger":{"listsCounters":{"__typename":"ChatContactListsCounters",
                   "new":{"newMessagesCount":4},"ignored":{"newMessagesCount":3},
                   "fav":{"newMessagesCount":2},"all":{"newMessagesCount":1}}}}}}"""
            )
        )
        val client = ApolloClient.Builder().serverUrl(server.url("/graphql").toString()).build()
        try {
            val data = client.query(ContactCountersQuery()).execute().dataOrThrow()

            val counters = ContactCountersAdapter(data.my.messenger.listsCounters.contactCounters).counters

            assertEquals(ContactCounters(all = 1, fav = 2, ignored = 3, new = 4), counters)
        } finally {
            client.close()
            server.shutdown()
        }
    }
}
