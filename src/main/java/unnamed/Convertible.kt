/*
 * Produces a VectorizedSpec of V using a qlh converter over T and V.
 */
package unnamed

interface Convertible<T> {
    fun <V : wy> convert(converter: qlh<T, V>): VectorizedSpec<V>
}
