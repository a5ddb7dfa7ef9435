package edna.chatcenter.core.serviceLocator

import android.content.Context

import edna.chatcenter.core.secureDatabase.DatabaseHolder
import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.serviceLocator.core.LocatorModule

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Creates a [DatabaseHolder]. Its [Context] is resolved from the locator; if that fails,
 * the module's declaration registry is used instead.
 */
internal class DatabaseHolderFactory(
    private val thisModule: LocatorModule
) : Lambda<DatabaseHolder>(0), Function0<DatabaseHolder> {

    /**
     * Each call constructs a new DatabaseHolder, and this factory keeps no instance between calls.
     */
    override fun invoke(): DatabaseHolder {
		return DatabaseHolder(
        (
				try {
                    LocatorContext.locator.resolveInstance(Context::class).instance as Context
                } catch (exception: Exception) {
                    // Throws when the registry also lacks Context, since the null from ?.invoke()
                    // cannot be cast.
                    thisModule.declarationRegistry[Context::class]?.invoke() as Context
                }
				)
			)
	}
	
}
