package com.vk.superapp.browser.internal.commands

import com.vk.superapp.js.bridge.events.EventNames

/** A mini app's request to let a community message the user, as the bridge checks it. */
class AllowMessagesRequest {
    val event: EventNames = EventNames.AllowMessagesFromGroup
}
