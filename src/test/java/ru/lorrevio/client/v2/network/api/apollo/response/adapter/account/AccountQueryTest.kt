/*
 * Builds one AccountQuery response body as a template, serves it from a MockWebServer, and parses
 * it with Apollo. Two tests vary only the subscription's __typename and check how the typed
 * fragment fields and the inline type condition are filled. A third test passes the parsed data to
 * AccountAdapter with promo services and a Teamo object filled in. Each fetch starts a fresh
 * server and client and tears both down before returning.
 */
package ru.lorrevio.client.v2.network.api.apollo.response.adapter.account

import com.apollographql.apollo.ApolloClient
import java.net.InetAddress
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.client.api.ql.type.GooglePlayVipSubscriptionStatus
import ru.lorrevio.client.api.ql.type.PopularityRank
import ru.lorrevio.client.model.api.graphql.account.PromoType
import ru.lorrevio.client.model.api.graphql.account.VipSubscriptionInfo
import ru.lorrevio.client.model.api.graphql.account.VipSubscriptionStatus
import ru.lorrevio.client.model.api.graphql.account.VipSubscriptionType
import unnamed.AccountQuery

/**
 * AccountQuery, as GraphQlApi.getAccount sends it, against a local server: the fragments spread
 * at several levels (gift image, gift formats, interests, travel atlas) are read from their
 * objects, and the `... on GooglePlayVipSubscription` part is read only for that type.
 */
@RunWith(RobolectricTestRunner::class)
class AccountQueryTest {

    /**
     * subscriptionType becomes the subscription's __typename. promos is pasted raw inside the
     * available array, so the empty default gives []. teamo is pasted raw as well, so the default
     * string null becomes a JSON null.
     */
    private fun account(subscriptionType: String, promos: String = "", teamo: String = "null") = """{"data":{
        "my":{"hitList":{"popularity":{"rank":"HIGH"}},
          "profile":{"name":"Eve","age":31,"location":{"name":"Lisbon","city":{"name":"Lisbon"}}},
          "balance":12.5,
          "vipInfo":{"active":true,"presentVip":null,"subscriptionWithRenewingIssue":{"__typename":"$subscriptionType",
            "expiresAt":"2024-03-01T10:00:00Z","status":"HOLD"}},
          "verification":{"accountVerified":true,"photosVerified":false,"photoVerificationRequestStatus":"NONE"},
          "moderation":{"aboutMeRejected":false,"employer":null,"jobTitle":null},
          "travelAtlas":{"__typename":"MyTravelAtlas","visitedCountries":{"visitedCountries":{"nodes":[]},"visitedCountriesCount":0}},
          "gifts":{"gifts":{"nodes":[{"__typename":"MyGift","image":{"name":"rose","formats":[3,4]}}]},"giftsCount":1},
          "photos":{"__typename":"MyPhotos","default":null,"photos":{"nodes":[]},"photosCount":0},
          "interests":{"interests":{"nodes":[{"__typename":"MyInterest","interestId":8,"text":"chess"}]},"interestsCount":1},
          "dating":{"alcohol":null,"aboutMe":"hi","appearance":null,"children":null,"constitution":null,"datingGoals":null,
            "education":null,"employer":null,"jobTitle":null,"height":null,"homeStatus":null,"knownLanguages":null,
            "lookFor":[],"lookForAge":{"from":25,"to":40},"materialStatus":null,"orientation":null,"smoking":null,
            "weight":null,"lookForAgeRangeMaxLength":30},
          "completenessPercentage":70,"teamo":$teamo},
        "ui":{"__typename":"Ui","glossary":{"datingProfile":{"alcohol":[],"appearance":[],"kids":[],"constitution":[],
            "datingGoals":[],"education":[],"homeStatus":[],"knownLanguages":[],"lookFor":[],"materialStatus":[],
            "orientation":[],"smoking":[]}},
          "giftFormats":[{"formatId":3,"type":"PNG","urlTemplate":"https://g/%s.png","width":96,"height":96}]},
        "systemSettings":{"promoServices":{"available":[$promos]}}}}"""

    /**
     * runBlocking bridges the suspending execute. Each call uses a new server that has one queued
     * response, and it is shut down together with its client in finally.
     */
    private fun fetch(body: String): AccountQuery.Data = runBlocking {
        val server = MockWebServer()
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        server.enqueue(MockResponse().setHeader("Content-Type", "application/json").setBody(body))
        val client = ApolloClient.Builder().serverUrl(server.url("/graphql").toString()).build()
        try {
            client.query(AccountQuery()).execute().dataOrThrow()
        } finally {
            client.close()
            server.shutdown()
        }
    }

    @Test
    fun fragmentsAreReadWhereTheyAreSpread() {
        val data = fetch(account("GooglePlayVipSubscription"))

        assertEquals(PopularityRank.HIGH, data.my.hitList.popularity.rank)
        // single() also checks that the gift list has exactly one node. The image's name "rose" is
        // read as its id, and formats [3,4] as its formatIds.
        val image = data.my.gifts.gifts.nodes.single().giftImageFragment.image
        assertEquals("rose", image.id)
        assertEquals(listOf(3, 4), image.formatIds)
        // The gift formats come through a fragment on ui, and there is one entry, format 3.
        val format = data.ui.giftFormatsFragment.formats.single()
        assertEquals(3, format.id)
        assertEquals("https://g/%s.png", format.urlTemplate)
        // interestId 8 is read as a Long.
        assertEquals(8L, data.my.interests.interests.nodes.single().myInterestFragment.id)
        assertEquals(0, data.my.photos.photosFragment.photosCount)
        // With __typename GooglePlayVipSubscription the inline part is filled in, and its status
        // HOLD is parsed into the enum.
        assertEquals(
            GooglePlayVipSubscriptionStatus.HOLD,
            data.my.vipInfo.subscriptionWithRenewingIssue!!.onGooglePlayVipSubscription!!.status
        )
    }

    @Test
    fun typeConditionPartIsLeftOutForOtherSubscriptionTypes() {
        // The subscription object itself is present, since !! does not throw, but with another
        // __typename its Google Play part is null.
        val data = fetch(account("AppStoreVipSubscription"))

        assertNull(data.my.vipInfo.subscriptionWithRenewingIssue!!.onGooglePlayVipSubscription)
    }

    /**
     * GraphQlApi.getAccount's mapping: the gift preview comes from the PNG format that the gift's
     * image lists, and a Teamo promo counts as passed once survey results are there; services the
     * app does not know are dropped.
     */
    @Test
    fun adapterMapsTheAccount() {
        // Three promo names are sent, and Teamo carries one survey result.
        val account = AccountAdapter(
            fetch(account("GooglePlayVipSubscription", "\"teamo\",\"viber\",\"radio\"", """{"surveyResults":[{"points":80}]}"""))
        )

        assertEquals(12.5f, account.balance)
        assertEquals(1, account.totalGiftsCount)
        assertEquals("https://g/rose.png", account.giftImageUrl)
        // The GooglePlayVipSubscription type and the HOLD status map to GOOGLE_PLAY and HOLD.
        assertEquals(
            VipSubscriptionInfo(VipSubscriptionType.GOOGLE_PLAY, VipSubscriptionStatus.HOLD),
            account.subscriptionWithRenewingIssue
        )
        // teamo maps to TEAMO_PASSED because survey results are present, and viber maps to VIBER.
        // radio yields nothing, and the order sent is kept.
        assertEquals(listOf(PromoType.TEAMO_PASSED, PromoType.VIBER), account.availablePromos)
        // completenessPercentage 70 is passed through unchanged.
        assertEquals(70, account.completenessPercentage)
    }
}
