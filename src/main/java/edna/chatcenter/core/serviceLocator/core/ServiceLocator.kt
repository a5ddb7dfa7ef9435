/*
 * Resolves a type first from the services added directly and then from the first added module that
 * declares it. A declaration's function runs at each resolve and its result is wrapped in a new
 * Service, so whether callers share one instance depends on the declaration, such as
 * lazySingleton.
 */
package edna.chatcenter.core.serviceLocator.core

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.reflect.KClass

/**
 * The SDK's one locator. A service added directly wins over the modules' declarations; modules are
 * searched in the order they were added.
 */
object ServiceLocator {
    private val modules = CopyOnWriteArrayList<LocatorModule>()
    private val services = ConcurrentHashMap<KClass<*>, Service>()
    private val keyedDependencies = ConcurrentHashMap<DIKeys, Any>()

    fun addModules(vararg newModules: LocatorModule) {
        // A module that was already added is skipped, so each module keeps its first place in the
        // search order.
        newModules.filterNot { modules.contains(it) }.forEach { modules.add(it) }
    }

    fun addService(service: Service) {
        services[service.type] = service
    }

    fun removeService(type: KClass<*>) {
        services.remove(type)
    }

    fun resolveInstanceOrNull(type: KClass<*>): Service? {
        services[type]?.let { return it }
        // The Service made here is never stored in services; the next resolve calls the
        // declaration again.
        val declaration = modules.firstNotNullOfOrNull { it.declarationRegistry[type] } ?: return null
        return Service(type, declaration())
    }

    fun resolveInstance(type: KClass<*>): Service =
        resolveInstanceOrNull(type) ?: throw IllegalStateException("No declaration for ${type.qualifiedName}")

    fun getDependencyByKey(key: DIKeys): Any? = keyedDependencies[key]
}
