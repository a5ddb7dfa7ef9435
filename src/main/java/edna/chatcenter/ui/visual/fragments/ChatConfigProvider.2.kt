package edna.chatcenter.ui.visual.fragments

import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.ui.visual.ChatConfig

private object ChatConfigProvider : () -> ChatConfig? {

    override fun invoke(): ChatConfig? {
        // Returns null when no ChatConfig is registered or the instance has another type.
        return LocatorContext.locator
            .resolveInstanceOrNull(ChatConfig::class)
            ?.instance as? ChatConfig
    }

}
