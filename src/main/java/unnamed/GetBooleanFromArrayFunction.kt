/*
 * A BaseOperation singleton whose function name is the constant NAME.
 */
package unnamed

object GetBooleanFromArrayFunction : BaseOperation() {

    const val NAME = "getBooleanFromArray"

    override fun getFunctionName() = NAME

}
