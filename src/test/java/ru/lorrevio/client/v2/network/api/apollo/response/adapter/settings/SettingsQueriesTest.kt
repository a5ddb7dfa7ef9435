/*
 * Runs VipDailyMaxContactsQuery and ChatSettingsQuery against a MockWebServer on the loopback
 * address and checks the values their adapters read. setUp starts the server and builds the client
 * before each test, and tearDown closes both after it. answer queues the one response that each
 * test's query uses up.
 */
package ru.lorrevio.client.v2.network.api.apollo.response.adapter.settings

import com.apollographql.apollo.ApolloClient
import java.net.InetAddress
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ChatSettingsQuery
import unnamed.VipDailyMaxContactsQuery

/**
 * The settings queries that GraphQlApi runs, sent by an ApolloClient to a local server and read
 * through their adapters, as GraphQlApi's transformations do.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsQueriesTest {

    /**
     * JUnit builds a new instance for each test, so every test gets its own server, which has to
     * be started before the client is built from its URL.
     */
    private val server = MockWebServer()
    private lateinit var client: ApolloClient

    @Before
    fun setUp() {
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        client = ApolloClient.Builder().serverUrl(server.url("/graphql").toString()).build()
    }

    @After
    fun tearDown() {
        client.close()
        server.shutdown()
    }

    private fun answer(json: String) {
        server.enqueue(MockResponse().setHeader("Content-Type", "application/json").setBody(json))
    }

    @Test
    fun vipDailyMaxContactsIsReadFromTheMessengerLimits() = runBlocking {
        answer("""{"data":{"my":{"messenger":{"limits":{"vipDailyMaxContacts":7}}}}}""")

        val response = client.query(VipDailyMaxContactsQuery()).execute()

        assertEquals(7, VipDailyMaxContactsAdapter(response.dataOrThrow()).count)
        // The field name appearing in the recorded body shows that the query document asks for
        // vipDailyMaxContacts.
        assertTrue(server.takeRequest().body.readUtf8().contains("vipDailyMaxContacts"))
    }

    @Test
    fun chatSettingsGiveTheDaysBeforeAContactIsDeleted() = runBlocking {
        answer("""{"data":{"my":{"settings":{"chat":{"autoDeleteContactInDays":5}}}}}""")

        val response = client.query(ChatSettingsQuery()).execute()

        // The expected 5 is the answer's my.settings.chat.autoDeleteContactInDays.
        assertEquals(5, ChatSettingsAdapter(response.dataOrThrow()).autoDeleteContactInDays)
    }
}
