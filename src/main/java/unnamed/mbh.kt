/*
 * Overrides b and f to call a()?.u3() and c()?.y3(), and returns Unit when the receiver is null.
 */
package unnamed

class mbh : lbh() {
    override fun b() = a()?.u3() ?: Unit
    override fun f() = c()?.y3() ?: Unit
}
