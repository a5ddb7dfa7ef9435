/*
 * Supplies the JsonFormatter through a no-argument function that looks it up in the locator again
 * on each call.
 */
package edna.chatcenter.core.transport.websocketGate

import edna.chatcenter.core.formatters.JsonFormatter
import edna.chatcenter.core.serviceLocator.core.LocatorContext
import kotlin.jvm.functions.Function0

/** Provider for [JsonFormatter]. */
internal object JsonFormatterProvider : Function0<JsonFormatter> {
    /**
     * A registration of another type throws here.
     */
    override fun invoke(): JsonFormatter =
        LocatorContext.locator.resolveInstance(JsonFormatter::class).instance as JsonFormatter
}
