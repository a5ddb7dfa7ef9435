/*
 * Lambda-friendly test of any non-null value.
 */
package unnamed

fun interface ValuePredicate {
    fun test(value: Any): Boolean
}
