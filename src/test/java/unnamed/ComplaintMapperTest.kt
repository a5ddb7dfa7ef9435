/*
 * Serves one canned GraphQL response from MockWebServer on a loopback address with a random port,
 * runs ComplaintsQuery through a real Apollo client pointed at it, and compares
 * ComplaintMapper.toComplaints's output with the expected reasons.
 */
package unnamed

import com.apollographql.apollo.ApolloClient
import java.net.InetAddress
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.client.v3.ui.complain.domain.ComplaintType

/**
 * The complaint reasons as GraphQlApi.getComplaintReasons reads them: ComplaintsQuery against a
 * local server, mapped by ComplaintMapper.toComplaints, which keeps only the enabled types of a
 * known kind, each with its causes.
 */
@RunWith(RobolectricTestRunner::class)
class ComplaintMapperTest {

    @Test
    fun enabledKnownTypesBecomeReasonsWithTheirCauses() = runBlocking {
        val server = MockWebServer()
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        // The body mixes cases: NAME is disabled, one type entry is null, DIARY is enabled with no
        // causes, and PHOTO has a null cause. Only PHOTO, with its one non-null cause, and MESSAGE
        // are expected back.
        server.enqueue(
            MockResponse().setHeader("Content-Type", "application/json").setBody(
                """{"data":{"complaints":{"causesList":{"types":[
                    {"type":"PHOTO","name":"Photo","enabled":true,"causes":[{"id":11,"name":"No face"},null]},
                    {"type":"NAME","name":"Name","enabled":false,"causes":[{"id":3,"name":"Rude"}]},
                    null,
                    {"type":"DIARY","name":"Diary","enabled":true,"causes":[]},
                    {"type":"MESSAGE","name":"Messages","enabled":true,"causes":[{"id":1,"name":"Spam"}]}]}}}}"""
            )
        )
        val client = ApolloClient.Builder().serverUrl(server.url("/graphql").toString()).build()
        try {
            val data = client.query(ComplaintsQuery(42)).execute().dataOrThrow()

            assertEquals(
                listOf(
                    ComplaintReason(ComplaintType.PHOTO, "Photo", listOf(ComplaintReason.Cause(11, "No face"))),
                    ComplaintReason(ComplaintType.MESSAGE, "Messages", listOf(ComplaintReason.Cause(1, "Spam"))),
                ),
                ComplaintMapper().toComplaints(data)
            )
        } finally {
            // Closed in finally, so the client and the server's port are released even when the
            // assertion fails.
            client.close()
            server.shutdown()
        }
    }
}
