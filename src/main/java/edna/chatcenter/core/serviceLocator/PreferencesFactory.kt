package edna.chatcenter.core.serviceLocator

import android.content.Context

import edna.chatcenter.core.preferences.Preferences
import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.serviceLocator.core.LocatorModule

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Creates [Preferences]. Its [Context] is resolved from the locator; if that fails,
 * the module's declaration registry is used instead.
 */
internal class PreferencesFactory(
    private val thisModule: LocatorModule
) : Lambda<Preferences>(0), Function0<Preferences> {

    /**
     * A new Preferences is built per call from the first Context found, locator before registry.
     */
    override fun invoke(): Preferences {
		return Preferences(
        (
				try {
                    LocatorContext.locator.resolveInstance(Context::class).instance as Context
                } catch (exception: Exception) {
                    // Throws if the registry holds no Context either.
                    thisModule.declarationRegistry[Context::class]?.invoke() as Context
                }
				)
			)
	}
	
}
