/*
 * Serves one canned GraphQL response from a MockWebServer on loopback and runs
 * AccountCountersQuery through an ApolloClient aimed at it. The data that dataOrThrow returns goes
 * into AccountCountersAdapter. The counter values in the body are all different, so each assertion
 * shows which JSON field the adapter read. The client is closed and the server shut down in
 * finally.
 */
package ru.lorrevio.client.v2.network.api.apollo.response.adapter.account

import com.apollographql.apollo.ApolloClient
import java.net.InetAddress
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AccountCountersQuery

/**
 * AccountCountersQuery, as GraphQlApi.getAccountCounters sends it, against a local server and
 * mapped by AccountCountersAdapter: new hits are the unread counters, the month's hits the totals.
 */
@RunWith(RobolectricTestRunner::class)
class AccountCountersQueryTest {

    @Test
    fun countersAreSplitIntoUnreadAndTotal() = runBlocking {
        val server = MockWebServer()
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        // The queue holds exactly one response, which is enough for the single query sent.
        server.enqueue(
            MockResponse().setHeader("Content-Type", "application/json").setBody(
                """{"data":{"my":{"balance":7.25,"vip":true,
                   "messenger":{"listsCounters":{"all":{"newMessagesCount":4}}},
                   "hitList":{"newHitsCounters":{"all":3,"visits":1,"likes":2,"favorites":0},
                     "hitCounters":{"all":9,"visits":5,"likes":3,"favorites":1}}}}}"""
            )
        )
        val client = ApolloClient.Builder().serverUrl(server.url("/graphql").toString()).build()
        try {
            // dataOrThrow throws when the response carries no data, so a parse failure ends the
            // test here.
            val counters = AccountCountersAdapter(client.query(AccountCountersQuery()).execute().dataOrThrow())

            // all is 3 from newHitsCounters, whereas hitCounters has 9, so this shows that unread
            // comes from the new hits.
            assertEquals(3, counters.unreadCounters.all)
            assertEquals(2, counters.unreadCounters.likes)
            assertEquals(9, counters.totalCounters.all)
            // The JSON field favorites, which is 1 in hitCounters, is read as favourites.
            assertEquals(1, counters.totalCounters.favourites)
            assertEquals(4, counters.unreadMessages)
            // 7.25 is exact in binary, so the float comparison needs no delta.
            assertEquals(7.25f, counters.balance)
            assertTrue(counters.isVip)
        } finally {
            // The client is closed before the server shuts down.
            client.close()
            server.shutdown()
        }
    }
}
