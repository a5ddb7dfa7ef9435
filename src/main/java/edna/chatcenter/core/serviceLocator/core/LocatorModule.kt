package edna.chatcenter.core.serviceLocator.core

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

/** A set of declarations: each type maps to the function that gives its instance. */
class LocatorModule {
    val declarationRegistry: MutableMap<KClass<*>, () -> Any> = ConcurrentHashMap()

    /** The instance is made on the first call and the same one is returned after. */
    fun <T : Any> lazySingleton(factory: () -> T): () -> T {
        val instance by lazy(factory)
        return { instance }
    }

    /** Resolves from the locator first, then from this module's own declarations. */
    inline fun <reified T : Any> get(): T =
        try {
            LocatorContext.locator.resolveInstance(T::class).instance as T
        } catch (exception: Exception) {
            declarationRegistry[T::class]?.invoke() as T
        }
}

fun module(declarations: LocatorModule.() -> Unit): LocatorModule = LocatorModule().apply(declarations)
