/*
 * Runs HitListNewQuery against a MockWebServer on the loopback address and checks the typed data
 * read from one canned answer. It then checks the records AccountEventsQlAdapter builds from that
 * same data, and last it inspects the body of the recorded request. The server holds exactly one
 * answer, which the one query uses up, and takeRequest reads back the request that query sent. The
 * finally block closes the client and the server whatever the outcome.
 */
package ru.lorrevio.client.v2.network.api.apollo.response.adapter.account.event

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import java.net.InetAddress
import java.util.Date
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
import ru.lorrevio.client.api.ql.type.HitGroup
import ru.lorrevio.client.api.ql.type.HitListPeriod
import ru.lorrevio.client.api.ql.type.MyPhotoModerationStatus
import unnamed.HitListNewQuery

/**
 * HitListNewQuery, as GraphQlApi.getAccountEvents sends it, against a local server: the fields
 * whose server names differ from the data's (new, default) land in newItem and defaultPhoto, and
 * the period and group go out as enum names; AccountEventsQlAdapter maps the page.
 */
@RunWith(RobolectricTestRunner::class)
class HitListNewQueryTest {

    @Test
    fun hitPageIsReadAndEnumsAreSent() = runBlocking {
        val server = MockWebServer()
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        server.enqueue(
            MockResponse().setHeader("Content-Type", "application/json").setBody(
                """{"data":{"my":{
                   "hitList":{"newHits":1,"isOnboardingRequired":false,
                     "newHitsCounters":{"all":1,"visits":0,"likes":1,"favorites":0},
                     "hitCounters":{"all":5,"visits":2,"likes":3,"favorites":0},
                     "hits":{"nodes":[{"type":"like","text":"liked you","invisible":false,"incognito":false,
                       "count":1,"new":true,"lastHit":"2024-03-01T10:00:00Z","lastHitHumanDate":"today",
                       "author":{"deleted":false,"encryptedId":"e1","photo":null,
                         "profile":{"id":"42","hasMatch":false,"gender":"M","name":"Bob","online":{"status":true},
                           "verification":{"verifiedPhotos":true},"age":null,"relations":{"spaceTimeLocation":null}}}}],
                       "pageInfo":{"hasNextPage":false,"endCursor":"h1"}}},
                   "encounters":{"voting":{"limits":{"dailyLimit":50,"numberOfVotesMade":7,"limitRenewalIn":3600}}},
                   "photos":{"default":{"urls":{"square":"https://img/me.jpg"},"moderation":{"status":"APPROVED"}}}}}}"""
            )
        )
        val client = ApolloClient.Builder().serverUrl(server.url("/graphql").toString()).build()
        try {
            // period is passed directly, while after, limit and group are Optional; after is
            // absent, so Apollo leaves it out of the variables.
            val query = HitListNewQuery(
                after = Optional.absent(),
                limit = Optional.present(20),
                period = HitListPeriod.MONTH,
                group = Optional.present(HitGroup.LIKES),
            )
            val my = client.query(query).execute().dataOrThrow().my

            val hit = my.hitList.hits.nodes.single()
            assertTrue(hit.newItem)
            // 1709287200000 ms after the epoch is 2024-03-01T10:00:00Z, the node's lastHit, so the
            // Z time is read as UTC into a Date.
            assertEquals(Date(1709287200000L), hit.lastHit)
            assertNull(hit.author.photo)
            // The profile is nullable in the data, and the wire value "M" maps to the Gender
            // constant M.
            assertEquals(Gender.M, hit.author.profile!!.gender)
            assertEquals(7, my.encounters.voting!!.limits.numberOfVotesMade)
            assertEquals("https://img/me.jpg", my.photos.defaultPhoto!!.urls.square)
            assertEquals(MyPhotoModerationStatus.APPROVED, my.photos.defaultPhoto!!.moderation.status)

            // GraphQlApi.adaptAccountEvents: new hits are the unread counters, the month's hits the
            // total, and the voting limits and own photo go into the metadata.
            val events = AccountEventsQlAdapter(my)
            // Traced numbers: unread all 1 comes from newHitsCounters, total likes 3 from
            // hitCounters, and user id 42 from the author's profile id "42". The votes target 50
            // comes from dailyLimit, eventsCount 5 from hitCounters.all, and the cursor "h1" from
            // pageInfo.endCursor.
            assertEquals(1, events.unreadCounters.all)
            assertEquals(3, events.totalCounters.likes)
            assertEquals(42L, events.events.single().profile.userId)
            assertEquals(50, events.metadata.numberOfVotesTarget)
            assertEquals(5, events.metadata.eventsCount)
            assertEquals("https://img/me.jpg", events.metadata.mainPhotoUrl)
            assertEquals("h1", events.lastCursor)

            val body = server.takeRequest().body.readUtf8()
            // Passing the whole body as the message shows the variables that were sent when a
            // check fails.
            assertTrue(body, body.contains("\"period\":\"MONTH\""))
            assertTrue(body, body.contains("\"group\":\"LIKES\""))
        } finally {
            client.close()
            server.shutdown()
        }
    }
}
