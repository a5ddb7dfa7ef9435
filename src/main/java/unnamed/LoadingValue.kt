package unnamed

/** A loading state with the value once loaded (the billing repository's results): the tree's [LoadingResult], as [Result2]. */
typealias LoadingValue<T> = LoadingResult<T>
