package unnamed

/** A one-off event that carries no value (fired with [call]). */
class SingleEvent : SingleLiveEvent<Unit>()
