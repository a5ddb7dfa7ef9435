package unnamed

/**
 * The account events list's metadata as EventListMapper takes it: the view model hands it the
 * interactor's [AccountEventsMetadata], so it is that type.
 */
typealias EventsMetadata = AccountEventsMetadata
