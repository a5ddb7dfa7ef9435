package com.vk.superapp.js.bridge.events

/**
 * The events that the browser sends back to a mini app over the JS bridge. [eventName] is the name
 * in the bridge's messages: the constant's name in lower camel case.
 */
enum class EventNames {
    AllowMessagesFromGroup;

    val eventName: String = name.replaceFirstChar { it.lowercaseChar() }
}
