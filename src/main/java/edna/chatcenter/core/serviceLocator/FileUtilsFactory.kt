package edna.chatcenter.core.serviceLocator

import android.content.Context

import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.serviceLocator.core.LocatorModule
import edna.chatcenter.core.utils.FileUtils

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Creates a [FileUtils]. Its [Context] is resolved from the locator; if that fails,
 * the module's declaration registry is used instead.
 */
internal class FileUtilsFactory(
    private val thisModule: LocatorModule
) : Lambda<FileUtils>(0), Function0<FileUtils> {

    override fun invoke(): FileUtils {
		return FileUtils(
        (
				try {
                    // Only Exception is caught, so an Error from the lookup propagates instead of
                    // reaching the registry.
                    LocatorContext.locator.resolveInstance(Context::class).instance as Context
                } catch (exception: Exception) {
                    // Without a registry entry, the null result fails the cast and throws.
                    thisModule.declarationRegistry[Context::class]?.invoke() as Context
                }
				)
			)
	}
	
}
