/*
 * Singleton BaseFunction named "getNumber" that reports itself as deterministic.
 */
package unnamed

object GetNumberFunction: BaseFunction() {
    override val functionName: String = "getNumber"
    override val isDeterministic: Boolean = true
}
