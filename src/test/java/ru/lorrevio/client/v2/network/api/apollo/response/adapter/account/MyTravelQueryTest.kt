/*
 * Sends MyTravelQuery through an ApolloClient to a MockWebServer on the loopback address, and
 * checks that TravelCountriesAdapter turns the travel fragment into the server's count and one
 * Country per node, in server order. The one queued answer is used up by the one query. The
 * finally block closes the client and stops the server even when an assertion fails.
 */
package ru.lorrevio.client.v2.network.api.apollo.response.adapter.account

import com.apollographql.apollo.ApolloClient
import java.net.InetAddress
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.client.model.api.graphql.account.Country
import unnamed.MyTravelQuery

/**
 * MyTravelQuery sent to a local server and mapped as GraphQlApi.getVisitedCountries does.
 */
@RunWith(RobolectricTestRunner::class)
class MyTravelQueryTest {

    @Test
    fun visitedCountriesKeepTheirCodeNameDateAndVisibility() = runBlocking {
        val server = MockWebServer()
        // Port 0 lets the system pick a free port, so the URL below has to be taken from the
        // server after it starts.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        server.enqueue(
            MockResponse().setHeader("Content-Type", "application/json").setBody(
                """{"data":{"my":{"travelAtlas":{"__typename":"MyTravelAtlas","visitedCountries":{
                   "visitedCountries":{"nodes":[
                     {"country":{"id":"7","isoCode":"PT","name":"Portugal"},"date":"2024-05","visible":true},
                     {"country":{"id":"9","isoCode":"NO","name":"Norway"},"date":"2023-01","visible":false}]},
                   "visitedCountriesCount":2}}}}}"""
            )
        )
        val client = ApolloClient.Builder().serverUrl(server.url("/graphql").toString()).build()
        try {
            val data = client.query(MyTravelQuery()).execute().dataOrThrow()

            val visited = TravelCountriesAdapter(data.my.travelAtlas.travelFragment)

            assertEquals(2, visited.visitedCountriesCount)
            // Each node's string id becomes an Int ("7" becomes 7), while the "2024-05" date and
            // the visible flag pass through unchanged.
            assertEquals(
                listOf(Country(7, "PT", "Portugal", "2024-05", true), Country(9, "NO", "Norway", "2023-01", false)),
                visited.countries
            )
        } finally {
            client.close()
            server.shutdown()
        }
    }
}
