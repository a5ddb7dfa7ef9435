package unnamed

/** The kit's shortened collection helpers: [g0] is a collection's elements as an array. */
object bu {
    inline fun <reified T> g0(elements: Collection<T>): Array<T> = elements.toTypedArray()
}
