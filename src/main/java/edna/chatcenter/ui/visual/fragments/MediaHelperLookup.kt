/*
 * Fetches MediaHelper from the shared service locator; the hard cast throws on an instance of
 * another type.
 */
package edna.chatcenter.ui.visual.fragments

import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.utils.MediaHelper

object MediaHelperLookup : () -> MediaHelper {
    override fun invoke(): MediaHelper =
        LocatorContext.locator.resolveInstance(MediaHelper::class).instance as MediaHelper
}
