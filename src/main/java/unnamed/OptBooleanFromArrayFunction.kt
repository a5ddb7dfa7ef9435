/*
 * Names the function getOptBooleanFromArray; everything else is inherited from
 * OptFromArrayFunction.
 */
package unnamed

object OptBooleanFromArrayFunction : OptFromArrayFunction() {

    private const val NAME = "getOptBooleanFromArray"

    override fun f(): String = NAME
}
