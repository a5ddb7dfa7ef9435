/*
 * Parses a premium comments payload with Gson and checks that each comment's isPremium flag
 * decides its CommentType, while the server's order and total are kept.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import android.app.Application
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.lorrevio.client.model.api.IStreamComment.CommentType

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class GetStreamPremiumCommentsResponseTest {

    @Test
    fun premiumCommentsAreListedAsPremiumInServerOrder() {
        val response = Gson().fromJson(
            """{"total":3,"comments":[
                 {"text":"first","isPremium":true},
                 {"text":"second","isPremium":false},
                 {"text":"third","isPremium":true}]}""",
            GetStreamPremiumCommentsResponse::class.java
        )

        val comments = response.comments
        assertEquals(3, response.total)
        assertEquals(listOf("first", "second", "third"), comments.map { it.text })
        // With isPremium true the type is TYPE_USER_COMMENT_PREMIUM and with false the plain
        // TYPE_USER_COMMENT, so the three comments give premium, plain, premium.
        assertEquals(
            listOf(CommentType.TYPE_USER_COMMENT_PREMIUM, CommentType.TYPE_USER_COMMENT, CommentType.TYPE_USER_COMMENT_PREMIUM),
            comments.map { it.getType() }
        )
    }
}
