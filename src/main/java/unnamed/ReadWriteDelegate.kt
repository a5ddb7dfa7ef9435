package unnamed

/** A read-write property delegate (the preference fields): Kotlin's [kotlin.properties.ReadWriteProperty]. */
typealias ReadWriteDelegate<T, V> = kotlin.properties.ReadWriteProperty<T, V>
