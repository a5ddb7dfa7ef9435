/*
 * Exposes the AuthInterceptor as a no-argument function that resolves it from the locator on each
 * invocation, without keeping it here.
 */
package edna.chatcenter.core.transport.websocketGate

import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.transport.AuthInterceptor
import kotlin.jvm.functions.Function0

/** Provider for [AuthInterceptor]. */
internal object AuthInterceptorProvider : Function0<AuthInterceptor> {
    /**
     * A mismatched registration fails at this cast with an exception.
     */
    override fun invoke(): AuthInterceptor =
        LocatorContext.locator.resolveInstance(AuthInterceptor::class).instance as AuthInterceptor
}
