/*
 * Fetches EdnaPermissionChecker from the shared service locator as a non-null function; the hard
 * cast throws if the resolved instance has another type.
 */
package edna.chatcenter.ui.visual.fragments

import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.utils.EdnaPermissionChecker

object EdnaPermissionCheckerLookup : () -> EdnaPermissionChecker {
    override fun invoke(): EdnaPermissionChecker =
        LocatorContext.locator.resolveInstance(EdnaPermissionChecker::class).instance as EdnaPermissionChecker
}
