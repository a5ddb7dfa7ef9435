package ru.lorrevio.client.model.api.v5.chat

import unnamed.JsonFieldName

/**
 * Contact list flags; as a data class, equality compares all four.
 */
data class ContactListFlags(
    @JsonFieldName("all")
    override val all: Boolean,
    @JsonFieldName("ignored")
    override val ignored: Boolean,
    @JsonFieldName("fav")
    override val fav: Boolean,
    @JsonFieldName("new")
    override val new: Boolean
) : IContactListFlags
