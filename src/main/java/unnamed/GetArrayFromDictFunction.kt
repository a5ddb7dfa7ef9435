/*
 * Script function singleton that overrides only its name, "getArrayFromDict".
 */
package unnamed

object GetArrayFromDictFunction : ScriptFunction() {
    override val name: String
        get() = NAME

    private const val NAME: String = "getArrayFromDict"
}
