/*
 * Checks two edge cases of the v5 chat Message through the core ChatMessage type. A Gson-parsed
 * message with no reactions key must expose an empty reactions collection. A message whose time is
 * set directly must come back from a Parcel round trip with timeCreated 0 instead of throwing.
 */
package ru.lorrevio.client.model.api.v5.chat

import android.app.Application
import android.os.Parcel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.lorrevio.client.core_module.entities.chat.Message as ChatMessage

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class MessageParsingTest {

    @Test
    fun messageSentWithoutReactionsHasNone() {
        val message: ChatMessage = Gson().fromJson(
            """{"id":5,"created":"1700000000","message":"hi","incoming":true,"type":"TEXT","uuid":"u5"}""",
            Message::class.java
        )

        // The JSON has no reactions key, so this holds only if the getter gives an empty, non-null
        // collection.
        assertTrue(message.reactions.isEmpty())
    }

    @Test
    fun aMessageTimedDirectlyAndParceledHasNoTimeInsteadOfCrashing() {
        // The time is set directly in milliseconds, so the message has no "created" string.
        val message = Message().apply { setTimeCreated(1_700_000_000_000L) }
        val parcel = Parcel.obtain()
        message.writeToParcel(parcel, 0)
        // Rewinding to 0 is needed before reading, or Message(parcel) would start reading at the
        // end of the written data.
        parcel.setDataPosition(0)

        // The parcel keeps no cached time and there is no creation string to parse again.
        assertEquals(0L, Message(parcel).timeCreated)
        // Recycling hands the parcel back to the platform pool once the read is done.
        parcel.recycle()
    }
}
