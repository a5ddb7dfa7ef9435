package unnamed

/**
 * The events screen's toolbar action, as AccountEventsActivity calls it on the events view model.
 */
interface AccountEventsActions {
    fun openEvents()
}
