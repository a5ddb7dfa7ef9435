package unnamed

/**
 * A one-off event telling the screen that a step has finished; it carries no value
 * ([SingleLiveEvent.call] fires it).
 */
class FinishEvent : SingleLiveEvent<Unit>()
