/*
 * Resolves ImageLoaderOkHttpProvider from the service locator on every call. The unchecked cast
 * throws if the instance has another type.
 */
package edna.chatcenter.core.main

import edna.chatcenter.core.imageLoaderCore.ImageLoaderOkHttpProvider
import edna.chatcenter.core.serviceLocator.core.LocatorContext

object PerformAuthorizeImageLoaderProvider : () -> ImageLoaderOkHttpProvider {
    override fun invoke(): ImageLoaderOkHttpProvider {
        return LocatorContext.locator.resolveInstance(
            ImageLoaderOkHttpProvider::class,
        ).instance as ImageLoaderOkHttpProvider
    }

}
