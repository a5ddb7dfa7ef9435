package unnamed

/** A chat action's state with the action itself: the same state and data as [LoadingResult]. */
typealias LoadingStateData<T> = LoadingResult<T>
