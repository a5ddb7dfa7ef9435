/*
 * Looks templates up by id in the given map; unknown ids give null.
 */
package unnamed

internal class MapTemplateProvider<T : JsonTemplate<*>>(private val map: Map<String, T>) : TemplateProvider<T> {
    override fun get(templateId: String): T? = map[templateId]
}
