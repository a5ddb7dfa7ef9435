/*
 * Supplies the OutgoingMessageCreator as a module-visible no-argument function, resolved from the
 * shared locator on each invoke; the non-null cast throws if the instance has any other type.
 */
package edna.chatcenter.core.transport.websocketGate

import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.transport.OutgoingMessageCreator

internal object OutgoingMessageCreatorLookup: Function0<OutgoingMessageCreator> {
    override fun invoke(): OutgoingMessageCreator = LocatorContext.locator.resolveInstance(OutgoingMessageCreator::class).instance as OutgoingMessageCreator
}
