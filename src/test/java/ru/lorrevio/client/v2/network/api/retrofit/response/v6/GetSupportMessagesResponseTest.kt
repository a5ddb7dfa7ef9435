/*
 * Parses a support messages response with Gson and checks the recipient Contact it builds, which
 * joins the recipient object's fields with the response-level message totals.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import android.app.Application
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.lorrevio.client.core_module.entities.Contact

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class GetSupportMessagesResponseTest {

    /**
     * Only contactTypeId varies between calls, so each call shows how one type id maps to a
     * contact type.
     */
    private fun parse(contactTypeId: Int) = Gson().fromJson(
        """{"messages":[],"totalMessages":7,"totalNewMessages":2,
           "recipient":{"contactId":11,"contactTypeId":$contactTypeId,"contactName":"Support","folderId":3,
                        "userId":42,"photo":{"squarePhotoUrl":"https://photo"}}}""",
        GetSupportMessagesResponse::class.java
    )

    @Test
    fun theSupportRecipientIsAContactOfItsTypeWithTheResponseTotals() {
        val recipient = parse(6).getRecipient()
        assertEquals(Contact.Type.SUPPORT, recipient.getContactType())
        assertEquals(42L, recipient.profileId)
        assertEquals(3L, recipient.folderId)
        // messagesCount and unreadCount come from the response's totalMessages (7) and
        // totalNewMessages (2), not from the recipient object or the empty messages list.
        assertEquals(7, recipient.messagesCount)
        assertEquals(2, recipient.unreadCount)
        assertEquals("https://photo", recipient.profileSquarePhotoUrl)

        // A type id the app does not know is shown as a profile.
        assertEquals(Contact.Type.ANKETA, parse(99).getRecipient().getContactType())
    }
}
