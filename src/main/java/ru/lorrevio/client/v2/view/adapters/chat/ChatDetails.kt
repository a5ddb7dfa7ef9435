/*
 * Holds mutable chat details; every field has a default, so Java callers can use the generated
 * shorter constructors.
 */
package ru.lorrevio.client.v2.view.adapters.chat

import ru.lorrevio.client.model.Gender

data class ChatDetails @JvmOverloads constructor(
        var isBot: Boolean = false,
        var recipientGender: Gender = Gender.UNKNOWN,
        var recipientIsDeleted: Boolean = false,
        var recipientPhoto: String? = "",
        var userPhoto: String? = ""
)
