/*
 * Singleton subclass of z55 whose only override, f(), returns the name getOptBooleanFromDict.
 */
package unnamed

object GetOptBooleanFromDict : z55() {
    val NAME = "getOptBooleanFromDict"

    override fun f(): String = NAME
}
