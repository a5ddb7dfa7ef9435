/*
 * Gson-filled set of four contact list flags, all, ignored, fav and new, and as a data class it
 * compares by these values.
 */
package ru.lorrevio.client.model.api.v5.chat

import com.google.gson.annotations.SerializedName

data class ContactListFlags(
    @SerializedName("all")
    override val all: Boolean,
    @SerializedName("ignored")
    override val ignored: Boolean,
    @SerializedName("fav")
    override val fav: Boolean,
    @SerializedName("new")
    override val new: Boolean
) : IContactListFlags
