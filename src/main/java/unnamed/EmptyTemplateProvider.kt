/*
 * Answers null for every id, so getTemplateOrThrow on it always throws.
 */
package unnamed

internal class EmptyTemplateProvider<T : JsonTemplate<*>> : TemplateProvider<T> {
    override fun get(templateId: String): T? = null
}
