/*
 * Reads a basic search answer with the generated data adapter, without any HTTP, and checks the
 * page of users that SearchBasicQlMapper.mapUsers builds from it. The test runs under plain JUnit,
 * with no Robolectric runner.
 */
package ru.lorrevio.client.v2.network.api.apollo.response.adapter.search

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.BufferedSourceJsonReader
import com.apollographql.apollo.api.obj
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.SearchBasicUser
import unnamed.SearchUsersBasicQueryDataAdapter

/**
 * A basic search answer read by the query's own adapter and mapped into a page of users.
 */
class SearchBasicQlMapperTest {

    @Test
    fun profilesBecomeUsersOfThePageInServerOrder() {
        val json = """{"search":{"basic":{"users":{"nodes":[
            {"mismatches":{"interests":[]},"profile":null},
            {"mismatches":{"interests":[{"id":1,"text":" "},{"id":2,"text":"music"},{"id":3,"text":"art"}]},
             "profile":{"id":"42","name":"Anna","gender":"F","age":30,"incognito":false,
               "online":{"status":true},"vip":{"active":true},"verification":{"verifiedPhotos":true},
               "photos":{"default":{"id":7,"urls":{"huge":"https://h","xHuge":null,"square":"https://s",
                 "squareLarge":"https://sl"},"relativeFaceCenter":{"percent":{"x":40,"y":60}}}},
               "relations":{"spaceTimeLocation":{"text":"Moscow"},"contact":{"favorite":true}}}}],
            "pageInfo":{"hasNextPage":true,"endCursor":"c2"}}}}}"""
        // obj() turns the data adapter into one that reads a JSON object, and no custom scalar
        // adapters are supplied.
        val data = SearchUsersBasicQueryDataAdapter.obj()
            .fromJson(BufferedSourceJsonReader(Buffer().writeUtf8(json)), CustomScalarAdapters.Empty)

        val page = SearchBasicQlMapper().mapUsers(data)

        // The first node has a null profile and yields no user, so the page holds just the second
        // node.
        val user: SearchBasicUser = page.items.single()
        assertEquals(42L, user.userId)
        assertEquals("Anna", user.name)
        assertEquals(30, user.age)
        assertEquals("F", user.gender)
        // In order: online status true, vip active true, incognito false, verified photos true as
        // isReal, and the contact's favorite flag true.
        assertEquals(listOf(true, true, false, true, true), listOf(user.isOnline, user.isVip, user.isIncognito, user.isReal, user.isInFavorite))
        assertEquals("Moscow", user.location)
        // The blank " " text is dropped; of the texts that are kept, "music" comes back with a
        // capital first letter while "art" does not.
        assertEquals(listOf("Music", "art"), user.mismatches)
        assertEquals(7L, user.photo?.photoId)
        // faceXPercent 40 comes from relativeFaceCenter.percent.x.
        assertEquals(40, user.photo?.faceXPercent)
        assertEquals(true, page.hasNextPage)
        assertEquals("c2", page.endCursor)
    }
}
