package unnamed

/**
 * Orders values by their own compareTo; reversed returns the matching reverse singleton instead of
 * wrapping this comparator.
 */
internal object NaturalOrderComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return a.compareTo(b)
    }

    override fun reversed(): Comparator<Comparable<Any>> {
        return ReverseNaturalOrderComparator
    }
}
