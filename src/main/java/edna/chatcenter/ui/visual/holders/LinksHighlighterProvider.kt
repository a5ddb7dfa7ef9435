/*
 * Resolves LinksHighlighter from the service locator on every call; the cast throws if the
 * registered instance has a different type.
 */
package edna.chatcenter.ui.visual.holders

import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.ui.visual.markdown.LinksHighlighter

private object LinksHighlighterProvider
    : () -> LinksHighlighter {
    override fun invoke(): LinksHighlighter {
        return LocatorContext.locator
            .resolveInstance(LinksHighlighter::class).instance as LinksHighlighter
    }
}
