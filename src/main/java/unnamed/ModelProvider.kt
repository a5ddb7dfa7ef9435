/*
 * Declares one getter through which an implementer supplies a Model.
 */
package unnamed

internal interface ModelProvider {
    fun getModel(): Model
}
