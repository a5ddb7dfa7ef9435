package unnamed

/** The VIP activation repositories' result: a [LoadingResult] with no data (success or failure). */
typealias VipResult = LoadingResult<Unit>
