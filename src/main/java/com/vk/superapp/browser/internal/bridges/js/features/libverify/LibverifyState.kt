package com.vk.superapp.browser.internal.bridges.js.features.libverify

import org.json.JSONObject
import unnamed.JsonState

/** Where the phone verification that a mini app runs through libverify stands. */
internal sealed class LibverifyState {

    /** No verification is running. */
    private object Idle : LibverifyState(), JsonState {
        override fun toJson(loading: Boolean): JSONObject =
            JSONObject().put("state", "idle").put("loading", loading)

        override fun toString() = "idle"
    }

    companion object {
        val idle: LibverifyState = Idle
    }
}
