package unnamed

/** The session's handler of the global channels: started on session start, reset on logout. */
typealias GlobalChannelHandler = GlobalChannelsSubscriber
