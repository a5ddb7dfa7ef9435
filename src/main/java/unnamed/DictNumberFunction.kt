/*
 * A BaseFunction singleton whose f() reports the name getDictNumber.
 */
package unnamed

public object DictNumberFunction : BaseFunction() {

    override fun f(): String = FUNCTION_NAME

    public const val FUNCTION_NAME = "getDictNumber"

}
