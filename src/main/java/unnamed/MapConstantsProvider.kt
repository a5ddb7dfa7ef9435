/*
 * Looks names up in a fixed map. An unknown name and a name mapped to null both return null.
 */
package unnamed

internal class MapConstantsProvider(
    private val constants: Map<String, Any?>
) : ValueLookup {
    override fun get(name: String): Any? {
        return constants[name]
    }
}
