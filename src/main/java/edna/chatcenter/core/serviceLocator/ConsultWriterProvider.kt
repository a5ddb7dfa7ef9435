/*
 * Creates a new ConsultWriter every time it is invoked, using no dependencies.
 */
package edna.chatcenter.core.serviceLocator

import edna.chatcenter.core.utils.ConsultWriter

internal object ConsultWriterProvider : () -> ConsultWriter {

    override fun invoke(): ConsultWriter {
        return ConsultWriter()
    }

}
