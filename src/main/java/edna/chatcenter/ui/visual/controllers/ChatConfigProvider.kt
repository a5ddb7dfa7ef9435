/*
 * Resolves ChatConfig from the service locator on each call, yielding null when absent or of
 * another type.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.ui.visual.ChatConfig

internal val chatConfigProvider: () -> ChatConfig? =
    { LocatorContext.locator.resolveInstanceOrNull(ChatConfig::class)?.instance as? ChatConfig }
