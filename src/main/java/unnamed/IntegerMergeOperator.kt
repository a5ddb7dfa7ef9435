package unnamed

/**
 * Merge operator for integer values.
 */
internal class IntegerMergeOperator(merger: (Int, Int) -> Int) : MergeOperator<Int>(merger)
