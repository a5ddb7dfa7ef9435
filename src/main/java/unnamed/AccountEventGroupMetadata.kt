package unnamed

/**
 * The metadata the repository fetches for one event group: the account events' metadata it
 * publishes (AccountEventsRepository.metadata).
 */
typealias AccountEventGroupMetadata = AccountEventsMetadata
