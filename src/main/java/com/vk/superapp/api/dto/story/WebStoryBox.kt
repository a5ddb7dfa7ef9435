package com.vk.superapp.api.dto.story

import org.json.JSONObject

/** The story that a mini app asks the host to open the story editor with, as the mini app sent it. */
class WebStoryBox private constructor(val json: JSONObject) {
    companion object {
        fun parse(json: JSONObject): WebStoryBox = WebStoryBox(json)
    }
}
