/*
 * Functional interface for a two-argument call returning R that is also an Outcome of R.
 */
package unnamed

public fun interface Function2<in P1, in P2, out R> : Outcome<R> {
    public operator fun invoke(p1: P1, p2: P2): R
}
