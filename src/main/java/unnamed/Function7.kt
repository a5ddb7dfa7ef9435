/*
 * Adds no members; it is an Outcome of R with seven further type parameters.
 */
package unnamed

interface Function7<P1, P2, P3, P4, P5, P6, P7, R> : Outcome<R>
