package unnamed

/** The support chat's network source, as the chat screens take it beside the user chat's. */
typealias ChatSupportNetworkSource = ChatSupportApi
