/*
 * Finds a serializer for a class, nullable or not and with or without type arguments, and memoizes
 * the results in four caches split by nullability and by whether type arguments are given. The
 * plain lookups try a registered serializer, then a FallbackSerializer when ClassInspector calls
 * for one, and otherwise give null. The nullable variants wrap any serializer they find with
 * Builtins.nullable, and createType and createGenericType only pick the cache by isNullable.
 */
package unnamed

import kotlin.reflect.KClass
import kotlin.reflect.KType

internal val nonNullTypeFactory: TypeCache<out Any?> = CacheFactory.create(
    ::createNonNullType
)
internal val nullableTypeFactory: TypeCache<Any?> = CacheFactory.create(
    ::createNullableType
)
internal val nonNullGenericTypeFactory: MemoizedResolver<out Any?> = CacheFactory.createParametrized(
    ::createNonNullGenericType
)
internal val nullableGenericTypeFactory: MemoizedResolver<Any?> = CacheFactory.createParametrized(
    ::createNullableGenericType
)

private fun createNonNullType(type: KClass<*>): KSerializer<*>? {
    val serializer = SerializerLookup.findSerializer(type)
    return if (serializer != null) {
        serializer
    } else {
        if (ClassInspector.requiresFallback(type)) {
            FallbackSerializer(type)
        } else {
            null
        }
    }
}

private fun createNullableType(type: KClass<*>): KSerializer<*>? {
    var serializer = SerializerLookup.findSerializer(type)
    if (serializer == null) {
        serializer = if (ClassInspector.requiresFallback(type)) FallbackSerializer(type) else null
    }
    return if (serializer != null) Builtins.nullable(serializer) else null
}

private fun createNullableGenericType(type: KClass<*>, args: List<KType>): KSerializer<*>? {
    // Serializers for the type arguments are resolved first and passed to the parametrized lookup.
    // The lambda reads args[0], so at least one argument is needed whenever it is invoked.
    val serializers = SerializerLookup.serializersForTypes(DefaultInstanceHolder2.instance(), args, true)
    val serializer = SerializerLookup.findParametrizedSerializer(type, serializers) { args[0].classifier }
    return if (serializer != null) Builtins.nullable(serializer) else null
}

private fun createNonNullGenericType(type: KClass<*>, args: List<KType>): KSerializer<*>? {
    return SerializerLookup.findParametrizedSerializer(
        type,
        SerializerLookup.serializersForTypes(DefaultInstanceHolder2.instance(), args, true)
    ) { args[0].classifier }
}

internal fun <T : Any> createType(clazz: KClass<T>, isNullable: Boolean): KSerializer<T>? {
    // The cache is untyped, so the result is cast unchecked to the caller's T.
    return if (isNullable) nullableTypeFactory.get(clazz) as KSerializer<T>? else nonNullTypeFactory.get(clazz) as KSerializer<T>?
}

internal fun createGenericType(clazz: KClass<Any>, types: List<KType>, isNullable: Boolean): Any? {
    return if (isNullable) nullableGenericTypeFactory.get(clazz, types) else nonNullGenericTypeFactory.get(clazz, types)
}
