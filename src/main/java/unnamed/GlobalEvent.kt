package unnamed

/** A one-off event that may carry no value ([SingleLiveEvent]: observers get it once, [SingleLiveEvent.call] fires it). */
typealias GlobalEvent<T> = SingleLiveEvent<T>
