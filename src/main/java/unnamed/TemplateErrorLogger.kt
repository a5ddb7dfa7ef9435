/*
 * Binds a TemplateLogger to one templateId and forwards each error with that id.
 */
package unnamed

internal class TemplateErrorLogger(
    private val logger: TemplateLogger,
    private val templateId: String
) : TemplateLogger {

    override fun logError(e: Exception) {
        logger.logTemplateError(e, templateId)
    }
}
