/*
 * Returns the ConsultWriter registered in the shared service locator.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.utils.ConsultWriter

object ConsultWriterProvider : () -> ConsultWriter {

    override operator fun invoke(): ConsultWriter {
        // The hard cast throws if the instance is not a ConsultWriter.
        return LocatorContext.locator.resolveInstance(ConsultWriter::class).instance as ConsultWriter
    }
}
