package edna.chatcenter.core.serviceLocator

import android.content.Context

import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.serviceLocator.core.LocatorModule
import edna.chatcenter.core.utils.MediaHelper

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Creates a [MediaHelper]. Its [Context] is resolved from the locator; if that fails,
 * the module's declaration registry is used instead.
 */
internal class MediaHelperFactory(
    private val thisModule: LocatorModule
) : Lambda<MediaHelper>(0), Function0<MediaHelper> {

    /**
     * Any exception in the locator lookup, including a failed cast of its instance, sends
     * resolution to the registry below.
     */
    override fun invoke(): MediaHelper {
		return MediaHelper(
        (
				try {
                    LocatorContext.locator.resolveInstance(Context::class).instance as Context
                } catch (exception: Exception) {
                    // A missing registry entry gives null, and the cast then throws.
                    thisModule.declarationRegistry[Context::class]?.invoke() as Context
                }
				)
			)
	}
	
}
