/*
 * Gson writes each action as the lowercase string in its SerializedName; for example, EDIT is sent
 * as edit.
 */
package ru.lorrevio.client.v2.network.api.data.sharing

import com.google.gson.annotations.SerializedName

/** Available contact sharing actions. */
enum class SharingAction {
    @SerializedName("add") ADD,
    @SerializedName("edit") EDIT,
    @SerializedName("send") SEND,
}
