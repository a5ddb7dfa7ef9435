/*
 * Exercises ContactsQuery and UserIdData against a MockWebServer on the loopback address, checking
 * the typed data, the variables sent, and the records built by ContactsAdapter and ContactAdapter.
 * Each test goes through withServer, which serves one canned answer and closes the client and the
 * server afterwards. The shared contact JSON is placed both in the list pages built by page and in
 * the single-contact answer. That way the list path and the single path are checked against the
 * same values.
 */
package ru.lorrevio.client.v2.network.api.apollo.response.adapter.contacts

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import java.net.InetAddress
import java.util.Date
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.client.api.ql.type.Gender
import ru.lorrevio.client.core_module.entities.ContactFilter
import ru.lorrevio.client.model.Gender as ProfileGender
import unnamed.ContactsQuery
import unnamed.UserIdData

/**
 * ContactsQuery, as GraphQlApi.getContacts sends it, against a local server: each contact node
 * is read through its ChatContactCustom fragment (nested profile and last message, dates), the
 * counters through the ContactCounters fragment, and only the variables that are present go out.
 */
@RunWith(RobolectricTestRunner::class)
class ContactsQueryTest {

    /**
     * One contact in wire form. Its ids are strings ("501", "900"), its lastMessage comes from the
     * other side (my is false), isUnreadMatch is true and it carries a draft, and the mapping
     * tests rely on all of these.
     */
    private val contact = """{"__typename":"ChatContact","autoDeleteDate":null,"changeTime":1700000100,
        "contactId":"501","favorite":true,"favoriteByThem":false,"ignoredByMe":false,"ignoredByThem":false,
        "initiatedByOwner":true,"isMutedByMe":false,
        "lastMessage":{"__typename":"ChatMessage","messageId":77,"my":false,"new":true,
          "postedAt":"2024-03-01T10:00:00Z","text":"hi"},
        "messagesCount":12,"newMessagesCount":3,
        "profile":{"age":29,"bot":false,"id":"900","gender":"F","incognito":false,"name":"Ann",
          "vip":{"active":true},"online":null,"photos":{"default":{"urls":{"square":"https://img/sq.jpg"}}},
          "verification":{"verifiedAccount":true,"verifiedPhotos":false},"deleted":false,
          "isPossibleIgnore":null,"banned":false},
        "unreadReactions":false,"isUnreadMatch":true,"isNewConversation":false,"historyWasErasedFrom":null,
        "sortTime":1700000200,"superLike":false,"support":false,"userId":"900","weight":5,"draft":"see you"}"""

    /**
     * Wraps the given node text in a full answer whose page info and counters stay the same; ""
     * gives an empty node list, and "$contact,null" gives one contact followed by a null.
     */
    private fun page(nodes: String) = """{"data":{"my":{"messenger":{
        "contactsList":{"contacts":{"nodes":[$nodes],"pageInfo":{"endCursor":"c2","hasNextPage":true}}},
        "listsCounters":{"__typename":"ChatContactListsCounters","all":{"newMessagesCount":3},
          "fav":{"newMessagesCount":1},"ignored":{"newMessagesCount":0},"new":{"newMessagesCount":2}}}}}}"""

    /**
     * Starts a server on a free loopback port, queues the body as its only answer, runs the block
     * inside runBlocking and returns its result; the finally block closes the client and the
     * server even when the block throws.
     */
    private fun <T> withServer(body: String, block: suspend (ApolloClient, MockWebServer) -> T): T = runBlocking {
        val server = MockWebServer()
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        server.enqueue(MockResponse().setHeader("Content-Type", "application/json").setBody(body))
        val client = ApolloClient.Builder().serverUrl(server.url("/graphql").toString()).build()
        try {
            block(client, server)
        } finally {
            client.close()
            server.shutdown()
        }
    }

    @Test
    fun contactNodesAreReadThroughTheirFragments() = withServer(page("$contact,null")) { client, _ ->
        val query = ContactsQuery(Optional.absent(), Optional.absent(), Optional.present(20), Optional.absent())
        val messenger = client.query(query).execute().dataOrThrow().my.messenger

        val contacts = messenger.contactsList.contacts
        assertEquals(2, contacts.nodes.size)
        // Null nodes are kept in the raw data; only the mapping tested further down drops them.
        assertNull(contacts.nodes[1])
        val chat = contacts.nodes[0]!!.chatContactCustom
        assertEquals("501", chat.contactId)
        assertEquals("see you", chat.draft)
        assertNull(chat.autoDeleteDate)
        assertEquals("Ann", chat.profile!!.name)
        assertEquals(Gender.F, chat.profile!!.gender)
        assertNull(chat.profile!!.online)
        assertEquals("https://img/sq.jpg", chat.profile!!.photos.default!!.urls.square)
        assertTrue(chat.profile!!.verification.verifiedAccount)
        // 1709287200000 ms is the lastMessage's postedAt, 2024-03-01T10:00:00Z, read as UTC.
        assertEquals(Date(1709287200000L), chat.lastMessage!!.postedAt)
        assertEquals("hi", chat.lastMessage!!.text)
        assertEquals("c2", contacts.pageInfo.endCursor)
        // Only the new list has a count of 2 in the page's counters, so this checks that fourth
        // carries that list's value.
        assertEquals(2, messenger.listsCounters.contactCounters.fourth.value)
    }

    @Test
    fun onlyPresentVariablesAreSent() = withServer(page("")) { client, server ->
        client.query(
            ContactsQuery(Optional.present("c1"), Optional.absent(), Optional.absent(), Optional.absent())
        ).execute().dataOrThrow()

        // Apollo leaves absent Optional variables out of the request, so fromChangeTime and type
        // must not appear at all, not even as null.
        val body = server.takeRequest().body.readUtf8()
        assertTrue(body, body.contains("\"after\":\"c1\""))
        assertFalse(body, body.contains("\"fromChangeTime\""))
        assertFalse(body, body.contains("\"type\""))
    }

    /**
     * GraphQlApi.getContacts' mapping: null nodes are skipped, each contact is split into its
     * records with the profile id as its chat id, and only unread matches are reported.
     */
    @Test
    fun contactsPageMapsToRecords() = withServer(page("$contact,null")) { client, _ ->
        val query = ContactsQuery(Optional.absent(), Optional.absent(), Optional.present(20), Optional.absent())
        val page = ContactsAdapter(ContactFilter.ALL, true, client.query(query).execute().dataOrThrow())

        val contact = page.contacts.single()
        // The string ids become longs: contact "501" becomes 501 and profile id "900" becomes 900.
        assertEquals(501L, contact.base.contactId)
        assertEquals(900L, contact.base.profileId)
        assertEquals(ProfileGender.FEMALE, contact.base.gender)
        assertEquals("https://img/sq.jpg", contact.base.squarePhotoUrl)
        // isIncoming is true because the last message has my set to false.
        assertTrue(contact.listInfo.lastMessage!!.isIncoming)
        assertEquals("see you", contact.draft!!.text)
        assertEquals(listOf(900L), page.unreadMatchProfileIds)
        // The expected 1700000100 is the contact's changeTime, not its sortTime of 1700000200.
        assertEquals(1700000100, page.pagingInfo.lastChangeTime)
        assertEquals(2, page.countersAdapter.data.fourth.value)
    }

    /**
     * GraphQlApi.getContact: UserIdData sends the user id and its contact is read through the same
     * fragment and mapping as a list's, with the list counters beside it.
     */
    @Test
    fun singleContactIsReadByUserId() = withServer(
        """{"data":{"my":{"contacts":{"node":$contact,
            "counters":{"__typename":"ChatContactListsCounters","all":{"newMessagesCount":3},
              "fav":{"newMessagesCount":1},"ignored":{"newMessagesCount":0},"new":{"newMessagesCount":2}}}}}}"""
    ) { client, server ->
        val adapter = ContactAdapter(client.query(UserIdData("900")).execute().dataOrThrow())

        assertEquals(501L, adapter.contact!!.base.contactId)
        assertEquals(2, adapter.countersAdapter.data.fourth.value)
        val body = server.takeRequest().body.readUtf8()
        // The user id goes out as the string "900" in the request's variables.
        assertTrue(body, body.contains("\"userId\":\"900\""))
    }
}
