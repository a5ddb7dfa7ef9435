package ru.lorrevio.client.model.api.v5.chat

import android.app.Application
import com.google.gson.Gson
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

        assertTrue(message.reactions.isEmpty())
    }
}
