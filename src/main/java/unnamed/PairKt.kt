/*
 * Infix helper, so a to b builds Pair(a, b).
 */
package unnamed

public infix fun <A, B> A.to(that: B): Pair<A, B> = Pair(this, that)
