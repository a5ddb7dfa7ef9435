/*
 * Builds an AuthInterceptor around an AuthHeadersProvider, asking the global locator first and
 * falling back to this module's own declaration registry when that lookup throws.
 */
package edna.chatcenter.core.serviceLocator

import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.serviceLocator.core.LocatorModule
import edna.chatcenter.core.transport.AuthHeadersProvider
import edna.chatcenter.core.transport.AuthInterceptor

internal class AuthInterceptorProvider(private val module: LocatorModule) : () -> AuthInterceptor {

    override fun invoke(): AuthInterceptor {
        val headersProvider = try {
            LocatorContext.locator.resolveInstance(AuthHeadersProvider::class)
                .instance as AuthHeadersProvider
        } catch (e: Exception) {
            // With no entry for the class the lookup yields null, so the cast to a non-null type
            // throws.
            module.declarationRegistry[AuthHeadersProvider::class]?.invoke() as AuthHeadersProvider
        }
        return AuthInterceptor(headersProvider)
    }

}
