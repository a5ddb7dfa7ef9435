/*
 * Parses API 6 JSON with Gson: a notice response with plain Gson, and error bodies with a Gson
 * that routes RetrofitErrorResponse through Api6ErrorDeserializer. The error tests check that the
 * message falls back between humanMessage and message. They also check that data gets a
 * code-specific class for vip_limit_exceeded and request_invalid, and BaseErrorData in the other
 * cases shown.
 */
package ru.lorrevio.client.v2.network.api.retrofit

import android.app.Application
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.lorrevio.client.v2.network.api.data.notice.ActionId
import ru.lorrevio.client.v2.network.api.data.notice.NoticeType
import ru.lorrevio.client.v2.network.api.error.data.BaseErrorData
import ru.lorrevio.client.v2.network.api.error.data.SupportFormInvalidData
import ru.lorrevio.client.v2.network.api.error.data.VipLimitErrorData
import ru.lorrevio.client.v2.network.api.retrofit.response.RetrofitErrorResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.NoticeResponse
import ru.lorrevio.client.v2.network.api.retrofit.serialization.Api6ErrorDeserializer

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class Api6ParsingTest {

    // The Gson that ApiErrorFactory builds for an API 6 error body.
    private val errorGson: Gson = GsonBuilder()
        .registerTypeAdapter(RetrofitErrorResponse::class.java, Api6ErrorDeserializer())
        .create()

    private fun parseError(json: String) = errorGson.fromJson(json, RetrofitErrorResponse::class.java)

    @Test
    fun v6ResponseIsReadWithWireNamesAndItsNotice() {
        // This is plain Gson with no registered adapters, so the wire names and the "notification"
        // to POPUP mapping come from the declarations of NoticeResponse and its types.
        val response = Gson().fromJson(
            """{"code":"auth","message":"raw","humanMessage":"Sign in again",
               "noticeId":"n1","type":"notification",
               "payload":{"noticeTitle":"Title","text":"Body"},
               "targetScreen":{"screenId":"edit-about-me"}}""",
            NoticeResponse::class.java
        )

        assertEquals("auth", response.stringCode)
        // humanMessage wins over message here, so "raw" is not kept.
        assertEquals("Sign in again", response.message)
        assertEquals("n1", response.noticeId)
        assertEquals(NoticeType.POPUP, response.type)
        assertEquals("Title", response.payload?.noticeTitle)
        assertEquals(ActionId.EDIT_ABOUT_ME, response.targetScreen?.screenId)
    }

    @Test
    fun v6ErrorDataIsTypedByItsCode() {
        val limit = parseError("""{"code":"vip_limit_exceeded","message":"Limit","humanMessage":"","data":{"limit":5}}""")
        assertEquals("vip_limit_exceeded", limit.stringCode)
        // An empty human message falls back to the raw one.
        assertEquals("Limit", limit.message)
        assertEquals(5, (limit.data as VipLimitErrorData).limit)

        // This body has no message field at all, so the human message is the only source.
        val invalid = parseError("""{"code":"request_invalid","humanMessage":"Check the form","data":{"fields":["email","name"]}}""")
        assertEquals("Check the form", invalid.message)
        assertArrayEquals(arrayOf("email", "name"), (invalid.data as SupportFormInvalidData).fields)
    }

    @Test
    fun v6ErrorWithUnknownCodePlainDataOrNoDataGetsBaseData() {
        // The cases are an unknown code with object data, a code with string data, the same code
        // with no data, and no code at all.
        for (json in listOf(
            """{"code":"user_banned","data":{"limit":5}}""",
            """{"code":"limit_exceeded","data":"plain"}""",
            """{"code":"limit_exceeded"}""",
            """{"message":"no code","data":{"limit":5}}"""
        )) {
            val data = parseError(json).data
            // The exact class check means that a class derived from BaseErrorData would fail it;
            // the JSON is passed as the failure message so the failing case is named.
            assertTrue(json, data.javaClass == BaseErrorData::class.java)
        }
    }
}
