package unnamed

/**
 * Marks the model properties that carry a contact's state (block, photo access, notices).
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class PropertyTag
