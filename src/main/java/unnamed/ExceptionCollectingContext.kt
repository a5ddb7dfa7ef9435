/*
 * Wraps a parent ParseContext and passes through its stream, enabled flag and parent scope. Every
 * exception logged through it is added to exceptions before being forwarded to the parent's
 * logger.
 */
package unnamed

internal class ExceptionCollectingContext(private val parentContext: ParseContext) :
    ParseContext, ParentScopeHolder {

    val exceptions = mutableListOf<Exception>()

    override val stream: TemplateProvider<JsonTemplate<*>>
        get() = parentContext.stream

    override val parentScope: ParseContext
        get() = parentContext

    override val scheduler: TemplateLogger
        get() = exceptionHandler

    private val exceptionHandler = TemplateLogger { exception ->
        exceptions.add(exception)
        parentContext.scheduler.logError(exception)
    }

    override val isEnabled: Boolean
        get() = parentContext.isEnabled
}
