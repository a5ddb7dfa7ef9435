/*
 * An inline class that wraps an Int, with three preset values (1, 2 and 3) kept in the companion.
 */
package unnamed

@JvmInline
value class Lock3ABehavior(val value: Int) {
  companion object {
    val c: Lock3ABehavior = Lock3ABehavior(1)
    val d: Lock3ABehavior = Lock3ABehavior(2)
    val e: Lock3ABehavior = Lock3ABehavior(3)
  }
}
