package unnamed

/** The repositories' name for a load's result: the same state and data as [LoadingResult]. */
typealias Result2<T> = LoadingResult<T>
