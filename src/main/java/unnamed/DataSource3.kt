/*
 * Pairs a template stream with a logger, enabled by default.
 */
package unnamed

interface DataSource3 {
    val stream: TemplateProvider<JsonTemplate<*>>
    val scheduler: TemplateLogger
    val isEnabled: Boolean
        get() = true
}
