package ru.lorrevio.client.v2.network.api.data.sharing

import com.google.gson.annotations.SerializedName as JsonFieldName

/** Available contact sharing actions. */
enum class SharingAction {
    /**
     * The annotated lowercase strings are the JSON values for each action.
     */
    @JsonFieldName("add") ADD,
    @JsonFieldName("edit") EDIT,
    @JsonFieldName("send") SEND,
}
