/*
 * Sends ProfileTeamoQuery for user "900" to a MockWebServer on the loopback address and wraps the
 * survey results in ProfileTeamoResultAdapter. It checks the compatibility, the scores in server
 * order, and the userId variable in the recorded request. One answer is queued for the one query,
 * and the finally block closes the client and the server.
 */
package ru.lorrevio.client.v2.network.api.apollo.response.adapter.profile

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
import unnamed.ProfileTeamoQuery

/**
 * ProfileTeamoQuery, as GraphQlApi.getProfileTeamoResult sends it, against a local server: the
 * user's teamo (data.my.surveyResults) is read by ProfileTeamoResultAdapter into its compatibility
 * and scores, each score with its own title and description.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileTeamoResultAdapterTest {

    @Test
    fun teamoOfTheUserGivesCompatibilityAndScores() = runBlocking {
        val server = MockWebServer()
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        server.enqueue(
            MockResponse().setHeader("Content-Type", "application/json").setBody(
                """{"data":{"my":{"surveyResults":{"compatibility":64,"surveyResult":[
                    {"id":1,"description":"Calm","points":80,"title":"Temper"},
                    {"id":2,"description":"Rarely","points":20,"title":"Travel"}]}}}}"""
            )
        )
        val client = ApolloClient.Builder().serverUrl(server.url("/graphql").toString()).build()
        try {
            val data = client.query(ProfileTeamoQuery("900")).execute().dataOrThrow()
            // my and surveyResults are nullable in the data, so the !! make a missing part fail
            // the test with a NullPointerException.
            val result = ProfileTeamoResultAdapter(data.my!!.surveyResults!!)

            assertEquals(64, result.compatibility)
            assertEquals(listOf("Temper", "Travel"), result.scores.map { it.title })
            assertEquals(listOf("Calm", "Rarely"), result.scores.map { it.description })
            // Each score keeps the points of its own node: Temper has 80 and Travel has 20.
            assertEquals(listOf(80, 20), result.scores.map { it.points })
            val request = server.takeRequest().body.readUtf8()
            assertTrue(request, request.contains("\"userId\":\"900\""))
        } finally {
            client.close()
            server.shutdown()
        }
    }
}
