/*
 * Resolves ChatConfig from the service locator on each call, and gives null if it is unregistered
 * or not a ChatConfig.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.ui.visual.ChatConfig

@Suppress("UNCHECKED_CAST")
private val OnViewCreatedChatConfig = { LocatorContext.locator.resolveInstanceOrNull(ChatConfig::class)?.instance as? ChatConfig }
