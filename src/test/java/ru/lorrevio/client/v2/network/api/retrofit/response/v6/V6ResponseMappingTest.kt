/*
 * Checks how three v6 response classes turn Gson-parsed JSON into the client's model. Phone
 * verification wire strings become Method and Action enums. A payment type list becomes the
 * supported types and their chosen tariff. A comments page becomes typed comments with authors,
 * replies and an edit flag. Each test feeds one literal payload and asserts on the mapped getters.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import android.app.Application
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.lorrevio.client.v2.network.api.data.IPhoneVerification.Action
import ru.lorrevio.client.v2.network.api.data.IPhoneVerification.Method
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.model.api.v6.comments.CommentType
import ru.lorrevio.client.v2.network.api.data.comments.ICommentsList
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.photo.CommentsResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.PaymentTypeList

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class V6ResponseMappingTest {

    private val gson = Gson()

    private fun verification(json: String) = gson.fromJson(json, PhoneVerificationResponse::class.java)

    @Test
    fun phoneVerificationMapsWireValuesAndFallsBackToTheSingleAction() {
        val call = verification(
            """{"method":"call","action":"resend_code","actions":["change_method","bogus"],"timer":30}"""
        )
        // The lower-case wire strings call and resend_code map to Method.CALL and
        // Action.RESEND_CODE.
        assertEquals(Method.CALL, call.method)
        assertEquals(Action.RESEND_CODE, call.action)
        // An unknown wire value maps to UNKNOWN, not dropped.
        assertEquals(listOf(Action.CHANGE_METHOD, Action.UNKNOWN), call.actions)
        assertEquals(30, call.timer)

        val retry = verification("""{"method":"fax","action":"retry_method","actions":[],"timer":5}""")
        // fax is not a known method, so it maps to Method.UNKNOWN rather than failing the parse.
        assertEquals(Method.UNKNOWN, retry.method)
        // An empty "actions" falls back to the single "action".
        assertEquals(listOf(Action.RETRY_METHOD), retry.actions)

        // With neither action nor actions present, the fallback still yields a one-element list,
        // holding UNKNOWN.
        assertEquals(listOf(Action.UNKNOWN), verification("""{"timer":0}""").actions)
    }

    @Test
    fun paymentTypeListKeepsSupportedTypesPricedByTheirChosenTariff() {
        // Three payment types: Crypto flagged chosen with one tariff, BankCards not flagged but
        // with its second tariff chosen, and GooglePlay with one unchosen tariff.
        val list = gson.fromJson(
            """{"PaymentTypes":[
                 {"type":"Crypto","description":"c","chosen":true,"tariffs":[
                   {"tariff":9,"chosen":true,"price":1.0,"profit":"","volume":1,"currency":"BTC","productId":"","description":"x"}]},
                 {"type":"BankCards","description":"Card","chosen":false,"tariffs":[
                   {"tariff":1,"chosen":false,"price":99.0,"profit":"","volume":1,"currency":"RUB","productId":"","description":"one"},
                   {"tariff":2,"chosen":true,"price":249.0,"profit":"10%","volume":3,"currency":"RUB","productId":"","description":"three"}]},
                 {"type":"GooglePlay","description":"Play","chosen":false,"tariffs":[
                   {"tariff":3,"chosen":false,"price":2.5,"profit":"","volume":1,"currency":"USD","productId":"vip_1","description":"gp"}]}
               ]}""",
            PaymentTypeList::class.java
        )

        // "Crypto" is not supported by the client, so its chosen flag does not count.
        assertEquals(listOf("BankCards", "GooglePlay"), list.paymentTypes.map { it.type })
        // choosen is BankCards although its own chosen flag is false; the flagged Crypto type is
        // no longer in the list.
        val card = list.choosen
        assertEquals("BankCards", card.type)
        // The price is the chosen tariff's, not the first one's.
        assertEquals(249.0, card.price, 0.0)
        assertEquals("three", card.tariffDescription)
        // native is false for BankCards and true for GooglePlay, the second remaining type.
        assertFalse(card.native)
        assertTrue(list.paymentTypes[1].native)
    }

    @Test
    fun commentsListReadsEachCommentWithItsKindAuthorAndEditFlag() {
        val list: ICommentsList = gson.fromJson(
            """{"totalCount":2,"afterCursor":"c2","comments":[
                 {"id":"1","type":"gift","likesCount":3,"created":"t1","updated":"t1",
                  "gift":{"imgHref":"https://x/g.png","authorProfile":{"aid":5,"name":"Ann","gender":"F","age":30}},
                  "author":{"userId":5,"name":"Ann","gender":"F","isPhotosVerified":true,"isDeleted":false,
                            "statuses":{"online":{"isOn":true}},"photo":{"id":11,"squareSmall":"https://x/s.jpg"}}},
                 {"id":"2","type":"text","text":"hi","likesCount":0,"likedByMe":true,"created":"t1","updated":"t2",
                  "parentComment":{"commentId":"1","authorName":"Ann"},"actions":{"delete":true,"modify":false}}
               ]}""",
            CommentsResponse::class.java
        )

        // Destructuring a List takes elements 0 and 1, so the payload must hold at least two
        // comments or this throws.
        val (gift, reply) = list.comments!!
        assertEquals("c2", list.afterCursor)
        // The type string gift maps to CommentType.GIFT, and the gift author's wire gender F maps
        // to Gender.FEMALE.
        assertEquals(CommentType.GIFT, gift.type)
        assertEquals(Gender.FEMALE, gift.gift?.authorProfile?.gender)
        assertTrue(gift.author!!.statuses!!.online.isOn && gift.author!!.isPhotosVerified)
        assertEquals("https://x/s.jpg", gift.author!!.photo!!.squareSmall)
        // Both timestamps are t1 for this comment, so it is not marked as edited.
        assertFalse(gift.wasEdit)

        assertEquals(CommentType.TEXT, reply.type)
        // The reply links to its parent by the parent's id string, and its actions object gives
        // delete true and modify false.
        assertEquals("1", reply.parentComment?.commentId)
        assertTrue(reply.actions!!.delete && !reply.actions!!.modify)
        // A different "updated" than "created" marks the comment as edited.
        assertTrue(reply.wasEdit)
    }
}
