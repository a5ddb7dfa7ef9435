package unnamed

/** The support chat's message repository: a [ChatMessagesRepository] over the support chat. */
typealias ChatSupportRepository = ChatMessagesRepository
