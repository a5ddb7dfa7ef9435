package edna.chatcenter.core.serviceLocator

import android.content.Context

import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.serviceLocator.core.LocatorModule
import edna.chatcenter.core.utils.EdnaPermissionChecker

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Creates an [EdnaPermissionChecker]. Its [Context] is resolved from the locator; if that fails,
 * the module's declaration registry is used instead.
 */
internal class EdnaPermissionCheckerFactory(
    private val thisModule: LocatorModule
) : Lambda<EdnaPermissionChecker>(0), Function0<EdnaPermissionChecker> {

    /**
     * Builds a new checker on every call, looking up the Context again each time.
     */
    override fun invoke(): EdnaPermissionChecker {
		return EdnaPermissionChecker(
        (
				try {
                    LocatorContext.locator.resolveInstance(Context::class).instance as Context
                } catch (exception: Exception) {
                    // Throws when neither source has a Context, since null cannot be cast to
                    // Context.
                    thisModule.declarationRegistry[Context::class]?.invoke() as Context
                }
				)
			)
	}
	
}
