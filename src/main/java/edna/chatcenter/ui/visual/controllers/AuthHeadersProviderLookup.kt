/*
 * Resolves the AuthHeadersProvider from the service locator on every call, and throws if the
 * instance is another type.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.transport.AuthHeadersProvider

private val AuthHeadersProviderLookup = { LocatorContext.locator.resolveInstance(AuthHeadersProvider::class).instance as AuthHeadersProvider }
