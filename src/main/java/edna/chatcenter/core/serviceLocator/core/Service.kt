package edna.chatcenter.core.serviceLocator.core

import kotlin.reflect.KClass

/** An instance held by the locator under its type. */
class Service(val type: KClass<*>, val instance: Any)

/** Wraps the instance that [factory] makes as a service registered under its own class. */
inline fun <reified T : Any> toService(factory: () -> T): Service = Service(T::class, factory())

inline fun <reified T : Any> inject(): Lazy<T> =
    lazy { LocatorContext.locator.resolveInstance(T::class).instance as T }

inline fun <reified T : Any> injectNullable(): Lazy<T?> =
    lazy { LocatorContext.locator.resolveInstanceOrNull(T::class)?.instance as? T }
