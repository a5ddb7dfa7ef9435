/*
 * Parcelable per-message bubble settings that combine identifiers, message status and layout
 * flags, with a factory for a filled placeholder instance.
 */
package ru.lorrevio.client.v3.ui.chat.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.chat.MessageStatusConfiguration
import unnamed.ListUtils

@Parcelize
data class BubbleConfiguration(
    val id: Long,
    val tempId: Long,
    val uuid: String?,
    val status: MessageStatusConfiguration,
    val isMy: Boolean,
    val isBot: Boolean,
    val showTip: Boolean,
    val showTopPadding: Boolean,
    val couldBeReplied: Boolean
) : Parcelable {

    companion object {
        // Configuration filled with placeholder values
        fun createDefault() = BubbleConfiguration(
            id = 0,
            tempId = 0,
            uuid = "id",
            status = MessageStatusConfiguration(
                0L,
                "11:11",
                null,
                false,
                ListUtils.emptyList(),
                false,
            ),
            isMy = false,
            isBot = false,
            showTip = true,
            showTopPadding = true,
            couldBeReplied = true,
        )
    }
}
