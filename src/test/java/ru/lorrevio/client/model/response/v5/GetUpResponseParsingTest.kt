/*
 * Parses GetUpResponse JSON with Gson and checks that the up products come out with their coins
 * and types in array order. It also checks that isApiError is true only for a nonzero errorCode: a
 * missing errorCode and 0 both mean no error, while 33 means an error.
 */
package ru.lorrevio.client.model.response.v5

import android.app.Application
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class GetUpResponseParsingTest {

    private fun parse(json: String): GetUpResponse = Gson().fromJson(json, GetUpResponse::class.java)

    @Test
    fun upProductsAndTheApiErrorReadFromTheAnswer() {
        val ok = parse("""{"disableReason":"","products":[{"type":"up","coins":30},{"type":"up3","coins":70}]}""")
        // No errorCode in the answer: not an API error.
        assertFalse(ok.isApiError)
        // Mapping to coins checks both the values and that the array order is kept.
        assertEquals(listOf(30, 70), ok.products.map { it.coins })
        assertEquals("up3", ok.products[1].type)

        // An explicit errorCode of 0 reads the same as a missing one.
        assertFalse(parse("""{"errorCode":0}""").isApiError)
        assertTrue(parse("""{"errorCode":33,"message":"blocked"}""").isApiError)
    }
}
