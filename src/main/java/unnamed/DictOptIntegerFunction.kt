/*
 * Only supplies the function name getDictOptInteger, and all other behavior comes from
 * DictOptFunction.
 */
package unnamed

object DictOptIntegerFunction : DictOptFunction() {
    override fun f(): String = "getDictOptInteger"
}
