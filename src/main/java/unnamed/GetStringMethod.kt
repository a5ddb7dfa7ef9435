/*
 * Configures a DictFunction for the method named getString, with null allowed.
 */
package unnamed

object GetStringMethod : DictFunction() {
    override val methodName: String = "getString"

    override val allowsNull: Boolean = true
}
