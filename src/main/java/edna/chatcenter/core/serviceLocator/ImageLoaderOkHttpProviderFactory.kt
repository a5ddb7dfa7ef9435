/*
 * Builds an ImageLoaderOkHttpProvider around an AuthHeadersProvider. The header provider is taken
 * from the shared locator. If that lookup or its cast throws, the factory registered for
 * AuthHeadersProvider in the owning module is called directly instead.
 */
package edna.chatcenter.core.serviceLocator

import edna.chatcenter.core.imageLoaderCore.ImageLoaderOkHttpProvider
import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.serviceLocator.core.LocatorModule
import edna.chatcenter.core.transport.AuthHeadersProvider

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Creates an [ImageLoaderOkHttpProvider]. Its [AuthHeadersProvider] is resolved from the locator;
 * if that fails, the module's declaration registry is used instead.
 */
internal class ImageLoaderOkHttpProviderFactory(
    private val thisModule: LocatorModule
) : Lambda<ImageLoaderOkHttpProvider>(0), Function0<ImageLoaderOkHttpProvider> {

    override fun invoke(): ImageLoaderOkHttpProvider {
		return ImageLoaderOkHttpProvider(
        (
				try {
                    LocatorContext.locator.resolveInstance(AuthHeadersProvider::class).instance as AuthHeadersProvider
                } catch (exception: Exception) {
                    // This path bypasses the locator. Without a registered factory the null result
                    // fails the cast, and the exception escapes invoke.
                    thisModule.declarationRegistry[AuthHeadersProvider::class]?.invoke() as AuthHeadersProvider
                }
				)
			)
	}
	
}
