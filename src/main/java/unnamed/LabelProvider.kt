/*
 * Requires each subclass to supply a single text description.
 */
package unnamed

abstract class LabelProvider {
    abstract fun describe(): String
}
