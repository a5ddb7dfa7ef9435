package unnamed

/** The property a delegate serves, as Kotlin passes it to getValue/setValue: [kotlin.reflect.KProperty]. */
typealias PropertyInfo<V> = kotlin.reflect.KProperty<V>
