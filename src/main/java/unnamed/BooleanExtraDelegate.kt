/*
 * Reads and writes a Boolean Intent extra under a key that provideDelegate must resolve first,
 * because getValue and setValue both rely on the lateinit name.
 */
package unnamed

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * A [Boolean?]-accepting argument. Null values are not stored.
 */
class BooleanExtraDelegate(
    private val explicitName: String?,
    private val defaultName: String?,
    private val defaultValue: Boolean
) : BundleProperty<Boolean?> {
    private lateinit var name: String

    override fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ): BooleanExtraDelegate {
        // The key is explicitName, or else prefix::propertyName, with the prefix taken from
        // defaultName or the owning class's canonical name, e.g. Foo::flag; with no prefix it is
        // just the property name.
        name = explicitName ?: run {
            var prefix: String? = defaultName
            if (prefix == null) {
                val kClassOwner = (property as? CallableReference)
                    ?.owner as? KClass<*>
                prefix = kClassOwner?.java?.canonicalName
            }

            if (prefix == null) property.name else "$prefix::${property.name}"
        }
        return this
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean {
        // An absent extra yields defaultValue, so the false fallback below is never used.
        if ((thisRef as Intent).hasExtra(name)) {
            return thisRef.getBooleanExtra(name, false)
        }
        return defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean?) {
        // Null is skipped, so any extra already stored stays in place.
        if (value != null) {
            (thisRef as Intent).putExtra(name, value)
        }
    }
}
