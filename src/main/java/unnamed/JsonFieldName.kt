package unnamed

/**
 * The JSON name of a field of the generated API models (the `com.vk.api.generated` DTOs).
 */
@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonFieldName(val value: String)
